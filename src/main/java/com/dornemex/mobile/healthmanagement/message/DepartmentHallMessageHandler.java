package com.dornemex.mobile.healthmanagement.message;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5WebViewActivity;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshSettingEvent;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.NotifyUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 科室大厅消息处理
 */

public class DepartmentHallMessageHandler extends IMessageHandler {
    /**
     * Only an unread mark is stored, under the fixed department hall session id. The message row
     * itself is not saved.
     */
    @Override
    public void save(Context context, MessageTable message) {
        // 标记未读消息
        MessageUnreadTable unread = ChattingConvertor.makeUnreadTable(message.getMsgId(), ConfigMessage.Notify.DepartmentHall.sessionId, false);
        new DaoUtils().getMessageUnreadDao().insertMsgUnread(unread);
    }

    @Override
    public void notifyMessage(Context context, MessageTable message) {
        // Refreshes both the recent list and the settings screen.
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
        EventBus.getDefault().post(new RefreshSettingEvent());
    }

    @Override
    public void notifyToStatusBar(Context context, MessageTable message, int notityBarID) {
        // With no id given, all hall notifications share one fixed id, so a newer one replaces the
        // older.
        if(notityBarID == -1){
            notityBarID =  ConfigMessage.Notify.DepartmentHall.notifyBarID;
        }
        NotifyUtils notifyUtils = new NotifyUtils(context, notityBarID);
        Intent intent = new Intent(context, X5WebViewActivity.class);
        Bundle bundle = new Bundle();
        Map<String, String> headers = new HashMap<>();
        // The token is read when the notification is built, so the page opens with the token
        // current at that moment.
        headers.put("token", HealthMgmtApplication.getApp().getToken());
        // The cast is needed because putSerializable takes a Serializable and the declared Map
        // type is not one. The instance is a HashMap.
        bundle.putSerializable("BUNDLE_KEY_POST_HEADER", (HashMap) headers);
        bundle.putString("BUNDLE_KEY_URL", H5Link.getHall());
        intent.putExtras(bundle);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for X5WebViewActivity
        // and refreshes its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notifyUtils.notify_normal_singline(pendingIntent, R.mipmap.logo, "您有一条新的科室咨询，点击领取",
                context.getString(R.string.department_hall_session_name),
                "您有一条新的科室咨询，点击领取", true, true, false);
    }
}
