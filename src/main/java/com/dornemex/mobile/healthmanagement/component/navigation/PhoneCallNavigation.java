/*
 * Starts a free phone call for a user by running FreePhoneConfigExecutor's session permission
 * check with an empty extras map.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.executor.chat.FreePhoneConfigExecutor;

import java.util.HashMap;

public class PhoneCallNavigation extends NavigationComponent {


    public PhoneCallNavigation(Context context){
        super(context);
    }

    /**
     * 开启免费电话
     */
    public void onSelectPhoneCall(String cloudUserId){
        new FreePhoneConfigExecutor().execSessionPermission(context, cloudUserId, new HashMap());
    }
}
