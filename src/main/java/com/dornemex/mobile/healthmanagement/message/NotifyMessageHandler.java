package com.dornemex.mobile.healthmanagement.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.greendao.NotifyTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.doctor.business.notify.NotifyAcitvity;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshSettingEvent;
import com.dornemex.mobile.healthmanagement.eventbus.SelectCourseEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.HttpUtils;
import com.dornemex.mobile.healthmanagement.utils.NotifyUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 通知类型消息
 */

public class NotifyMessageHandler extends IMessageHandler {
    /**
     * Set by save and read by notifyToStatusBar, so save must run first for the same message, as
     * handleMesaage does.
     */
    NotifyTable notifyTable;

    @Override
    public void save(Context context, MessageTable message) {
        // Needs non-null from and to users, since generateNotifyTableByMessageTable dereferences
        // both.
        notifyTable = generateNotifyTableByMessageTable(message);
        // 数据库存储消息
        new DaoUtils().getNotifyDao().insert(notifyTable);
        // 标记未读消息
        MessageUnreadTable unread = ChattingConvertor.makeUnreadTable(message.getMsgId(), ConfigMessage.Notify.Notify.sessionId, false);
        new DaoUtils().getMessageUnreadDao().insertMsgUnread(unread);

        // Posts a course selection event for "CURRENT" when the url's KingdeeDoctorPage value is
        // healthmanager.hall and the behavior is "3".
        if (!TextUtils.isEmpty(notifyTable.getMsgBehaviorUrl())) {
            String page = HttpUtils.URLRequest(notifyTable.getMsgBehaviorUrl()).get("KingdeeDoctorPage");
            if (!TextUtils.isEmpty(page) && page.equals("healthmanager.hall")) {
                // 需要发送一个课程选中事件
                if ("3".equals(notifyTable.getMsgBehavior())) {
                    EventBus.getDefault().post(new SelectCourseEvent("CURRENT"));
                }
            }
        }
    }

    @Override
    public void notifyMessage(Context context, MessageTable message) {
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
        EventBus.getDefault().post(new RefreshSettingEvent());
    }

    @Override
    public void notifyToStatusBar(Context context, MessageTable message, int notityBarID) {
        // No notification while the notification screen is in front.
        if (HealthMgmtApplication.getApp().getCurrentContext() instanceof NotifyAcitvity) {// 当前在通知页面 就不再通知
            return;
        }
        Intent intent = new Intent(context, NotifyAcitvity.class);
        String content = ChattingConvertor.generateMessageContent(notifyTable);
        // -1 falls back to the fixed notify id, so notify messages share one notification.
        NotifyUtils notifyUtils = new NotifyUtils(context, notityBarID == -1 ? ConfigMessage.Notify.Notify.notifyBarID : notityBarID);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notifyUtils.notify_normal_singline(pendingIntent, R.mipmap.logo, content,
                context.getString(R.string.notify_session_name),
                content, true, true, false);
    }

    /**
     * Returns null for a null message. The content is parsed in place first, so the stored content
     * is the parsed form.
     */
    public static NotifyTable generateNotifyTableByMessageTable(MessageTable message) {
        NotifyTable notifyTable = null;
        if (message != null) {
            ChattingConvertor.pasreMessageContent(message);
            notifyTable = new NotifyTable();
            notifyTable.setMsgId(message.getMsgId());
            notifyTable.setFromUserId(message.getFromUserId());
            notifyTable.setFromUserType(message.getFromUser().getUserType());
            notifyTable.setToAccountId(message.getToUser().getAccountId());
            notifyTable.setToUserId(message.getToUserId());
            notifyTable.setToUserType(message.getToUser().getUserType());
            notifyTable.setMsgBizType(message.getMsgBizType());
            notifyTable.setMsgType(message.getMsgType());
            notifyTable.setChatType(message.getChatType());
            notifyTable.setMsgTime(message.getMsgTime());
            notifyTable.setMsgContent(message.getMsgContent());
            // Without a behavior, the action is 0 and the url is empty, so save skips the url
            // check.
            notifyTable.setMsgBehavior(message.getBehavior() != null ? message.getBehavior().getAction() : 0);
            notifyTable.setMsgBehaviorUrl(message.getBehavior() != null ? message.getBehavior().getUrl() : "");
            // Only read status 1 counts as read.
            notifyTable.setHadRead(message.getReadStatus() == 1);
        }
        return notifyTable;
    }
}
