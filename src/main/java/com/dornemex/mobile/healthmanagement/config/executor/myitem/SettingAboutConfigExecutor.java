/*
 * Handles a settings item by running the base executor's handling and then opening the about
 * screen.
 */
package com.dornemex.mobile.healthmanagement.config.executor.myitem;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity;

import java.util.Map;

public class SettingAboutConfigExecutor extends ConfigExecutor {

    @Override
    public void exec(Context context, ServiceOptionTable serviceOption, String name, Map<String, Object> extra) {
        // The base exec runs before navigation, so its handling of this option happens first.
        super.exec(context, serviceOption, name, extra);
        // A navigation helper is built for each call from the given context and asked to start
        // AboutActivity.
        NavigationComponent navigationComponent = new NavigationComponent(context);
        navigationComponent.readyGo(AboutActivity.class);
    }
}
