package com.dornemex.mobile.healthmanagement.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageGroupType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageUserType;
import com.dornemex.mobile.healthmanagement.constant.Message.MsgBizType;
import com.dornemex.mobile.healthmanagement.database.message.ISessionDao;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.eventbus.ChatMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.NotifyUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天消息处理
 */

public class ChatMessageHandler extends IMessageHandler {
    /**
     * Stores a chat message, its group unread mark, its session row and its session icon, then
     * asks the recent list to refresh.
     */
    @Override
    public void save(Context context, MessageTable message) {
        // 收发方缺失就不存了
        if (message.getToUser() == null || message.getFromUser() == null) {
            // A message missing either side writes nothing and posts no refresh event.
            return;
        }
        new DaoUtils().getMessageDao().save(message);
        // Only group messages (2) get an unread record here. Single chats get none from this
        // method.
        if (message.getSingleOrGroup() == MessageGroupType.GroupSession) {
            MessageUnreadTable unread = ChattingConvertor.makeUnreadTable(message.getMsgId(), message.getSessionId(), true);
            new DaoUtils().getMessageUnreadDao().insertMsgUnread(unread);
        }
        SessionTable sessionTable = ChattingConvertor.generateSession(message, true);
        if (sessionTable != null) {
            new DaoUtils().getSessionDao().insertOrUpdate(sessionTable);
        }
        // 处理多用户对象
        SessionIconTable sessionIconTable = ChattingConvertor.generateSessionIcon(message);
        // Icons are written only when enable() is true. The batch path hands every non-null icon
        // to updateByMessages.
        if (sessionIconTable != null && sessionIconTable.enable()) {
            new DaoUtils().getSessionIconDao().insertOrUpdate(sessionIconTable);
        }
        // 刷新最近消息列表
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
    }

    @Override
    public void notifyMessage(Context context, MessageTable message) {
        // 聊天消息,通知当前会话
        if (message.getMsgBizType() == MsgBizType.MESSAGE) {
            // Only business type 1 reaches the open chat screen. Other types post no event.
            EventBus.getDefault().post(new ChatMessageEvent(message));
        }
    }

    @Override
    public boolean canNotify(MessageTable message) {
        // Do-not-disturb is checked first. After that, only a msgId not yet in the message table
        // notifies, so a redelivered message stays silent. This relies on being called before
        // save, as handleMesaage does.
        if (isNoDisturb()) {
            return false;
        }
        // 不在数据库里 可以响应
        return new DaoUtils().getMessageDao().queryByMsgId(message.getMsgId(), "") == null;
    }

    @Override
    public void notifyToStatusBar(Context context, MessageTable message, int notityBarId) {
        Context appContext = HealthMgmtApplication.getApp().getCurrentContext();
        ISessionDao sessionDao = new DaoUtils().getSessionDao();
        SessionTable sessionTable = sessionDao.queryBySessionId(message.getSessionId());

        // -1 means the caller gave no id. Use the session row id so each session keeps one
        // notification that newer messages replace, or 0 when the session is not stored yet. For
        // example, session row 42 gives notification id 42.
        if (notityBarId == -1) {
            if (sessionTable == null) {
                notityBarId = 0;
            } else {
                // intValue keeps only the low 32 bits of the Long id.
                notityBarId = sessionTable.getId().intValue();
            }
        }

        NotifyUtils notifyUtils = new NotifyUtils(context, notityBarId);
        Intent intent = new Intent(context, ChattingActivity.class);

        // 判断当前是否是聊天页面
        if (appContext instanceof ChattingActivity) {
            ChattingActivity currentActivity = (ChattingActivity) appContext;
            // 当前是消息页 并且是同一会话
            if (currentActivity.getCurrentTabPositon() == 1 && currentActivity.getSessionId() != null && currentActivity.getSessionId().equals(message.getSessionId())) {
                // Skips when the chat screen is in front on tab 1 with this same session.
                return;// 当前会话已打开,则不通知
            }
        }
        // Messages sent by the signed-in doctor never raise a notification.
        String currentDoctorOpenID = HealthMgmtApplication.getApp().getDoctorOpenId();
        // 不是自己发的消息
        if (!message.getFromUserId().equals(currentDoctorOpenID)) {
            User user = message.getFromUser();
            String content = StringUtils.clearHtmlTag(ChattingConvertor.generateMessageContent(message));
            Bundle bundle = new Bundle();
            // 群聊消息
            if (message.getSingleOrGroup() == MessageGroupType.GroupSession) {
                bundle.putInt("BUNDLE_KEY_CURRENTTABPOSITON", 1);
                bundle.putString("BUNDLE_KEY_SESSIONID", message.getSessionId());
                // Group chats pass the message's to cloud user id. Single chats pass the sender's
                // id instead.
                bundle.putString("BUNDLE_KEY_CLOUDUSERID", message.getToCloudUserId());
                intent.putExtras(bundle);
            } else {
                // 单聊消息,使用会话的名称和头像
                SessionTable session = sessionDao.queryBySessionId(message.getSessionId());
                if (session != null) {
                    // This overwrites name and avatar on the message's own sender object, so the
                    // title below shows the session's name.
                    user.setUserAvatar(session.getSessionIcon());
                    user.setUserName(session.getSessionName());
                }
                bundle.putInt("BUNDLE_KEY_CURRENTTABPOSITON", 1);
                bundle.putString("BUNDLE_KEY_SESSIONID", message.getSessionId());
                bundle.putString("BUNDLE_KEY_CLOUDUSERID", message.getFromUserId());
                intent.putExtras(bundle);
            }
            // The notification id is the request code, so each notification keeps its own
            // pending intent. FLAG_UPDATE_CURRENT refreshes the extras only for that same id.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, notityBarId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String title = user.getUserName();
            // Type 1 gets a patient prefix and type 2 a doctor prefix. Other types show the bare
            // name.
            if (user.getUserType() == MessageUserType.CLOUD_USER) {
                title = "患者：" + title;
            } else if (user.getUserType() == MessageUserType.DOCTOR) {
                title = "医生：" + title;
            }
            notifyUtils.notify_normal_singline(pendingIntent, R.mipmap.logo, user.getUserName() + ":" + content, title,
                    content, true, true, false);
        }
    }
}
