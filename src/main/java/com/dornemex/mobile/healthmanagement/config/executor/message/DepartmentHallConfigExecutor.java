/*
 * Opens the web-based department hall in the X5 web activity with the user token attached, after
 * the superclass exec has updated this config's unread badge.
 */
package com.dornemex.mobile.healthmanagement.config.executor.message;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.H5Link;

import java.util.Map;

/**
 * 点击科室大厅，进入web端科室大厅
 **/
public class DepartmentHallConfigExecutor extends MessageConfigExecutor {

    @Override
    public void exec(Context context, ServiceOptionTable serviceOptionTable, String cloudUserId, Map<String, Object> params) {
        super.exec(context, serviceOptionTable, cloudUserId, params);
        NavigationComponent component = new NavigationComponent(context);
        // The hall address comes from H5Link, so changing the target page does not require changes
        // here.
        component.goX5WebActivityWithToken(H5Link.getHall());
    }
}
