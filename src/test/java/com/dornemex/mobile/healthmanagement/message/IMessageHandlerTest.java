package com.dornemex.mobile.healthmanagement.message;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.ChatType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageGroupType;
import com.dornemex.mobile.healthmanagement.constant.Message.MsgBizType;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.HuaweiPushTransActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;
import com.dornemex.mobile.healthmanagement.doctor.receiver.push.GeTuiPushService;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.getui.channel.GeTuiChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pushed messages reach the handlers; do-not-disturb holds while it is switched on and the clock
 * lies in its window, which may run past midnight.
 */
@RunWith(RobolectricTestRunner.class)
public class IMessageHandlerTest {

    /**
     * Stores the setting as the no-disturb page does, with start and end given in hours from now.
     */
    private static boolean quiet(boolean on, int startHours, int endHours) {
        long now = System.currentTimeMillis();
        SettingUtils.set(HealthMgmtApplication.getApp(), "KEY_NODISTURB_STATUS", on);
        SettingUtils.set(HealthMgmtApplication.getApp(), "KEY_NODISTURB_START_TIME",
                DateUtils.formatDate2String(new Date(now + startHours * 3600000L), "HH:mm"));
        SettingUtils.set(HealthMgmtApplication.getApp(), "KEY_NODISTURB_END_TIME",
                DateUtils.formatDate2String(new Date(now + endHours * 3600000L), "HH:mm"));
        return new ChatMessageHandler().isNoDisturb();
    }

    @Test
    public void noDisturbHoldsInItsWindowWhenSwitchedOn() {
        assertTrue(quiet(true, -1, 1));
        assertFalse(quiet(false, -1, 1));
        assertFalse(quiet(true, 1, 2));
        // the start later in the day than the end: the window runs past midnight
        assertTrue(quiet(true, -1, -2));
        assertFalse(quiet(true, 1, -1));
    }

    /**
     * A chat message that the patient sends while the app runs arrives as a GeTui push: the
     * channel's service hands the payload to the parser, which saves it in its session; the
     * channel's client id is bound to the signed-in account. A payload that doesn't decode is
     * dropped.
     */
    @Test
    public void geTuiPushIsSavedAndItsClientIdBound() throws Exception {
        StandInServer server = StandInSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        deliver(app);
        await(() -> server.list("doctors").get(0).has("pushBinding"));
        assertEquals(GeTuiChannel.getClientId(app), server.list("doctors").get(0)
                .getAsJsonObject("pushBinding").get("pushClientId").getAsString());

        GeTuiChannel.push(app, "not a message".getBytes());
        deliver(app);
        GeTuiChannel.push(app, chatMessage().toByteArray());
        deliver(app);
        await(() -> new DaoUtils().getMessageDao().queryByMsgId("msg-push-1", "") != null);
        assertEquals("今天血压145/95", new DaoUtils().getMessageDao().queryByMsgId("msg-push-1", "").getTextType().getContent());
        assertEquals(1, new DaoUtils().getMessageDao().queryMsgList("ses-3002", 0).size());
    }

    /**
     * Chats from two patients raise a notification each, and each opens its own session.
     */
    @Test
    public void eachChatNotificationOpensItsOwnSession() throws Exception {
        StandInSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        deliver(app);
        GeTuiChannel.push(app, chatMessage().toByteArray());
        deliver(app);
        GeTuiChannel.push(app, MessageBody.Msg.newBuilder(chatMessage()).setSessionId("ses-3003").setMsgId("msg-push-2")
                .setFromUser(MessageBody.Msg.User.newBuilder().setUserId("pat-2003").setUserName("陈静")).build().toByteArray());
        deliver(app);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        await(() -> shadowOf(notifications).size() == 2);
        for (Notification notification : shadowOf(notifications).getAllNotifications()) {
            String session = shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("BUNDLE_KEY_SESSIONID");
            assertEquals(notification.extras.getString(Notification.EXTRA_TITLE).endsWith("张伟") ? "ses-3002" : "ses-3003", session);
        }
    }

    /**
     * A synced chat message that names its sender alone is passed over; the others are stored.
     */
    @Test
    public void messageWithoutRecipientLeavesTheOthersStored() throws Exception {
        StandInServer server = StandInSignIn.signIn();
        server.list("messages").get(3).remove("toUser"); // msg-4003, from 张伟
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> new DaoUtils().getMessageDao().queryByMsgId("msg-4001", "") != null);
    }

    /**
     * A tapped HMS notification opens its data URI: the relay page hands the push to main, which
     * opens the patient's chat.
     */
    @Test
    public void tappedHuaweiNotificationOpensTheChat() throws Exception {
        StandInSignIn.signIn();
        Application app = RuntimeEnvironment.getApplication();
        String body = new String(chatMessage().toByteArray(), StandardCharsets.ISO_8859_1);
        Intent tap = new Intent(Intent.ACTION_VIEW, new Uri.Builder().scheme("healthmanagement").authority("push")
                .appendQueryParameter("MSG_BODY", body).build());
        ResolveInfo target = app.getPackageManager().resolveActivity(tap, 0);
        assertEquals(HuaweiPushTransActivity.class.getName(), target.activityInfo.name);

        tap.setClassName(app, target.activityInfo.name);
        Robolectric.buildActivity(HuaweiPushTransActivity.class, tap).setup();
        assertTrue(follow() instanceof MainActivity);
        Intent chat = shadowOf(app).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), chat.getComponent().getClassName());
    }

    private static MessageBody.Msg chatMessage() {
        return MessageBody.Msg.newBuilder().setSessionId("ses-3002").setMsgId("msg-push-1").setTenantId("00311")
                .setMsgBizType(MsgBizType.MESSAGE).setMsgType(1).setChatType(ChatType.CHATTING).setSingleOrGroup(MessageGroupType.SingleSession).setMsgTime(System.currentTimeMillis())
                .setFromUser(MessageBody.Msg.User.newBuilder().setUserId("pat-2002").setUserName("张伟"))
                .setToUser(MessageBody.Msg.User.newBuilder().setUserId("doc-1001").setUserName("王明").setUserType(1))
                .setTextType(MessageBody.Msg.TextType.newBuilder().setContent("今天血压145/95")).build();
    }

    /**
     * The host runs the next start of the push service that the channel asked for. The app may
     * start other services in between, such as the location service of the nursing report once
     * the doctor's orders come back; those are passed over here.
     */
    private static void deliver(Application app) {
        Intent start;
        do {
            start = shadowOf(app).getNextStartedService();
        } while (!start.getComponent().getClassName().equals(GeTuiPushService.class.getName()));
        Robolectric.buildService(GeTuiPushService.class, start).create().startCommand(0, 1);
    }
}
