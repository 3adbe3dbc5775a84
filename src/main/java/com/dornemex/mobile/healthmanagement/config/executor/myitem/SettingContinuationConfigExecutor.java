/*
 * Handles the continuation settings item by running the base executor's handling and then opening
 * the continuation record list.
 */
package com.dornemex.mobile.healthmanagement.config.executor.myitem;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationRecordActivity;

import java.util.Map;

public class SettingContinuationConfigExecutor extends ConfigExecutor {
    @Override
    public void exec(Context context, ServiceOptionTable serviceOption, String name, Map<String, Object> extra) {
        // The base exec runs first, so its handling of this option happens before the screen
        // change.
        super.exec(context, serviceOption, name, extra);
        // A fresh navigation helper wraps the given context and starts ContinuationRecordActivity.
        NavigationComponent navigationComponent = new NavigationComponent(context);
        navigationComponent.readyGo(ContinuationRecordActivity.class);
    }

}
