/*
 * Base class for message-center executors. It ties a config id to an unread notify type, if one
 * exists. exec refreshes that type's unread badge after the base handling, and countUnreadNumber
 * reads the stored unread count for the type's session.
 */
package com.dornemex.mobile.healthmanagement.config.executor.message;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

import java.util.Map;

public abstract class MessageConfigExecutor extends ConfigExecutor {
    @Override
    public void exec(Context context, ServiceOptionTable serviceOptionTable, String cloudUserId, Map<String, Object> params) {
        super.exec(context, serviceOptionTable, cloudUserId, params);
        // Config ids without a matching notify type skip the badge update.
        ConfigMessage.Notify notify = ConfigMessage.Notify.match(configId);
        if (notify != null) {
            UnReadPointComponent component = new UnReadPointComponent(context);
            component.updateUnreadNum(notify);
        }
    }

    /**
     * Counts unread messages stored for the notify type's session id; returns 0 when the config id
     * maps to no notify type.
     */
    public int countUnreadNumber() {
        ConfigMessage.Notify notify = ConfigMessage.Notify.match(configId);
        if (notify != null) {
            return new DaoUtils().getMessageUnreadDao().countSessionUnread(notify.sessionId);
        } else {
            return 0;
        }
    }
}
