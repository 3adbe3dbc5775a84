/*
 * Opens the group message list screen. The inherited exec runs first, so the unread badge for this
 * config's notify type is updated before navigation.
 */
package com.dornemex.mobile.healthmanagement.config.executor.message;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.GroupMessageListActivity;

import java.util.Map;

public class GroupMessageConfigExecutor extends MessageConfigExecutor {
    @Override
    public void exec(Context context, ServiceOptionTable serviceOptionTable, String cloudUserId, Map<String, Object> params) {
        super.exec(context, serviceOptionTable, cloudUserId, params);
        // Plain navigation, with no extras passed to the list screen.
        NavigationComponent navigationComponent = new NavigationComponent(context);
        navigationComponent.readyGo(GroupMessageListActivity.class);
    }
}
