package com.dornemex.mobile.healthmanagement.component;

import android.content.Context;
import android.content.Intent;

import com.dornemex.mobile.healthmanagement.database.message.IMessageUnreadDao;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

/**
 * 未读数: 会话与消息大厅入口的未读标记, 以及桌面图标上的未读总数
 */
public class UnReadPointComponent {
    private Context context;

    public UnReadPointComponent(Context context) {
        this.context = context;
    }

    /**
     * 清除消息大厅入口的未读
     */
    public void updateUnreadNum(ConfigMessage.Notify notify) {
        new DaoUtils().getMessageUnreadDao().deleteMsgUnread(notify.sessionId);
        updateBadgerUnreadNum();
    }

    /**
     * 为消息大厅入口记下 count 条未读
     */
    public void insertUnread(ConfigMessage.Notify notify, int count) {
        IMessageUnreadDao dao = new DaoUtils().getMessageUnreadDao();
        for (int i = 0; i < count; i++) {
            dao.insertMsgUnread(ChattingConvertor.makeUnreadTable(notify.sessionId + "_" + i, notify.sessionId, false));
        }
        updateBadgerUnreadNum();
    }

    /**
     * 会话已读: 清除该会话的未读
     */
    public void updateChattingUnreadNum(String sessionId) {
        DaoUtils daoUtils = new DaoUtils();
        daoUtils.getMessageDao().updateMsgReadState(sessionId);
        daoUtils.getMessageUnreadDao().clearMsgUnread(sessionId);
        updateBadgerUnreadNum();
    }

    /**
     * 刷新桌面图标的未读数(单聊与群聊未读之和), 以桌面角标广播发出
     */
    public void updateBadgerUnreadNum() {
        DaoUtils daoUtils = new DaoUtils();
        int count = daoUtils.getMessageDao().countSessionUnread(false, false) + daoUtils.getMessageUnreadDao().countGroupSessionUnread();
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher != null && launcher.getComponent() != null) {
            intent.putExtra("badge_count_class_name", launcher.getComponent().getClassName());
        }
        context.sendBroadcast(intent);
    }
}
