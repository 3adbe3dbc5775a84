package com.dornemex.mobile.healthmanagement.component;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageGroupType;
import com.dornemex.mobile.healthmanagement.constant.Message.MsgBizType;
import com.dornemex.mobile.healthmanagement.doctor.business.notify.NotifyAcitvity;
import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;
import com.dornemex.mobile.healthmanagement.message.PushMessageParser;
import com.dornemex.mobile.healthmanagement.model.response.message.PushMessage;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.getui.channel.GeTuiChannel;

/**
 * 推送: 通知栏清理, 厂商推送的启动, 以及点击推送后进入对应页面.
 * 个推的客户端id由个推通道给出; 本构建没有厂商推送, 其id为空
 */
public class PushHandleComponent {
    private Context context;

    public PushHandleComponent(Context context) {
        this.context = context;
    }

    public void cleanNotifications() {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public String getGetuiClientId() {
        return GeTuiChannel.getClientId(context);
    }

    public String getRegCliendId() {
        return "";
    }

    /**
     * 华为设备连接华为推送
     */
    public void initOtherPush() {
        if (Build.MANUFACTURER.toLowerCase().contains("huawei")) {
            HuaWeiPushComponent huaWeiPushComponent = new HuaWeiPushComponent((Activity) context);
            huaWeiPushComponent.initPush();
            huaWeiPushComponent.pushConnect();
        }
    }

    /**
     * 点击厂商推送: 记下推送内容, 由主页进入对应页面
     */
    public void handleMsg(String msgBody) {
        SettingUtils.set(context, "puch_notice_info", msgBody);
        new NavigationComponent(context).readyGoMainPage();
    }

    /**
     * 按推送消息的业务类型进入对应页面: 1 会话, 2 待办通知, 3 科室大厅
     */
    public void goGuideActivity(String notice) {
        PushMessage<MessageBody.Msg, MessageTable> pushMessage = PushMessageParser.getInstance(context).parsePushData(notice);
        if (pushMessage == null || pushMessage.getMsg() == null) {
            return;
        }
        MessageTable message = pushMessage.getMsg();
        boolean isGroup = message.getSingleOrGroup() == MessageGroupType.GroupSession;
        switch (message.getMsgBizType()) {
            case MsgBizType.MESSAGE:
                new ChattingNavigation.Builder(context)
                        .setCloudUserId(isGroup ? message.getToCloudUserId() : message.getFromUserId())
                        .setGroupChat(isGroup)
                        .setSessionId(message.getSessionId())
                        .readyGo();
                break;
            case MsgBizType.NOTIFY:
                new NavigationComponent(context).readyGo(NotifyAcitvity.class);
                break;
            case MsgBizType.DEPARTMENT_HALL:
                new NavigationComponent(context).goX5WebActivityWithToken(H5Link.getHall());
                break;
        }
    }
}
