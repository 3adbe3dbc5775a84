package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;

import java.util.Arrays;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chat tab of a seeded session, opened the way ChattingNavigation opens it, for a doctor who
 * signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChattingTest {

    private StandInServer server;
    private JsonObject session;
    private String sessionId;
    private Activity chat;

    @Before
    public void openTheSession() throws Exception {
        server = StandInSignIn.signIn();
        session = server.list("sessions").get(0);
        sessionId = session.get("sessionId").getAsString();
        chat = open();
    }

    private Activity open() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoChattingActivity(host, sessionId, false, session.get("toCloudUserId").getAsString(), "", 1, "", "");
        Activity opened = Robolectric.buildActivity(ChattingActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(2000);
        return opened;
    }

    /**
     * A typed text is saved in the session and shown as the doctor's row; the server accepts it
     * (no resend mark), and it comes back in the session's history once the phone has lost it.
     */
    @Test
    public void sentTextIsAcceptedAndComesBackInTheHistory() throws Exception {
        send("您好，请按时服药");
        screen(chat, "chat-sent");
        assertEquals(View.GONE, inRow("您好，请按时服药", R.id.resend_msg).getVisibility());
        List<MessageTable> stored = new DaoUtils().getMessageDao().queryMsgList(sessionId, 0);
        MessageTable sent = stored.get(stored.size() - 1);
        assertEquals("您好，请按时服药", sent.getTextType().getContent());
        assertNotNull(sent.getMsgId());

        new DaoUtils().getMessageDao().deleteByMsgId(sent.getMsgId());
        chat.finish();
        chat = open();
        assertNotNull(find(chat.findViewById(R.id.chatting_rv_msgs), "您好，请按时服药"));
    }

    /**
     * A patient's chat opened from elsewhere in the app finds its session at the server, and
     * shows its history.
     */
    @Test
    public void patientsChatOpensOnTheSessionThatTheServerKeeps() throws Exception {
        new ChattingNavigation.Builder(chat).setCloudUserId("pat-2002").setPosition(1).readyGo();
        Activity opened = follow();
        idle(2000);
        assertNotNull(find(opened.findViewById(R.id.chatting_rv_msgs), "复查的结果出来了，麻烦您看一下。"));
    }

    /**
     * A quick reply picked from the phrase list fills the input, ready to send.
     */
    @Test
    public void pickedQuickReplyFillsTheInput() throws Exception {
        click(chat.getWindow().getDecorView(), R.id.tv_quick_reply);
        Activity phrases = follow();
        idle(1000);
        ((View) find(phrases.getWindow().getDecorView(), "1.您好，请问有什么可以帮您？").getParent()).performClick();
        idle(1000);
        assertEquals("您好，请问有什么可以帮您？", ((EditText) chat.findViewById(R.id.edt_chatting_input)).getText().toString());
    }

    /**
     * A row repeats the time only when five minutes or more passed since the row above it.
     */
    @Test
    public void timeShowsOnlyAboveTheFirstOfCloseMessages() throws Exception {
        send("第一条");
        send("第二条");
        assertEquals(View.VISIBLE, timeAbove("第一条"));
        assertEquals(View.GONE, timeAbove("第二条"));
    }

    /**
     * From the voice panel, a clip of under a second is refused; one recorded for five seconds is
     * uploaded and sent, shows 5", and the server serves it back where the message points.
     */
    @Test
    public void recordedVoiceIsSentWithItsLength() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The recorder's waves animate for good; the host's frames keep to its clock.
        ShadowChoreographer.setPaused(true);
        View root = chat.getWindow().getDecorView();
        click(root, R.id.tv_trans_record_voice);
        assertTrue(root.findViewById(R.id.chatting_input_voice_btn).isShown());
        View recorder = record(root, 500);
        assertEquals("录音时间太短", toastText());
        assertFalse(recorder.isShown());

        recorder = record(root, 5000);
        click(recorder, R.id.wave_voice_send);
        idle(2000);
        RecyclerView list = chat.findViewById(R.id.chatting_rv_msgs);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(300);
        assertEquals(View.GONE, inRow("5\"", R.id.resend_msg).getVisibility());
        List<JsonObject> messages = server.list("messages");
        JsonObject voice = messages.get(messages.size() - 1).getAsJsonObject("voiceType");
        assertEquals(5, voice.get("duration").getAsLong() / 1000);
        List<MessageTable> stored = new DaoUtils().getMessageDao().queryMsgList(sessionId, 0);
        byte[] clip = Files.readAllBytes(new File(stored.get(stored.size() - 1).getLocalAttach()).toPath());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(voice.get("voiceUrl").getAsString()).build()).execute()) {
            assertArrayEquals(clip, served.body().bytes());
        }
    }

    /**
     * A published course picked from the more panel goes to the patient after a confirmation; a
     * course picked and unpicked again leaves the picker's button off.
     */
    @Test
    public void recommendedCourseIsSent() throws Exception {
        View root = chat.getWindow().getDecorView();
        click(root, R.id.tv_more);
        screen(chat, "chat-more");
        option(root, "课程");
        Activity picker = follow();
        idle(1000);
        View pickerRoot = picker.getWindow().getDecorView();
        View row = (View) find(pickerRoot, "高血压患者的日常饮食").getParent();
        click(row, R.id.item_resource_cb);
        click(row, R.id.item_resource_cb);
        assertFalse(picker.findViewById(R.id.resource_select_btn).isEnabled());
        click(row, R.id.item_resource_cb);
        screen(picker, "course-picker");
        click(pickerRoot, R.id.resource_select_btn);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        idle(1000);
        List<JsonObject> messages = server.list("messages");
        JsonObject sent = messages.get(messages.size() - 1);
        assertEquals("pro-5001", sent.getAsJsonObject("resourcesType").get("productId").getAsString());
        assertTrue(sent.getAsJsonObject("behavior").get("url").getAsString().endsWith("doctor/articalDetail?productId=pro-5001"));
    }

    /**
     * A photo taken from the more panel is uploaded and sent; its bubble shows it, the server
     * serves it back where the message points, and a tap opens it full screen.
     */
    @Test
    public void photoIsSentAndOpensFullScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera";
        camera.activityInfo.name = "Camera";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        View root = chat.getWindow().getDecorView();
        click(root, R.id.tv_more);
        option(root, "照片");
        View item = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照");
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        Activity transfer = follow();
        Intent shot = shadowOf(transfer).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        try (OutputStream out = app.getContentResolver().openOutputStream(shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(transfer).receiveResult(shot, Activity.RESULT_OK, null);
        idle(3000);
        RecyclerView list = chat.findViewById(R.id.chatting_rv_msgs);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(1000);
        screen(chat, "chat-photo");
        List<JsonObject> messages = server.list("messages");
        String picUrl = messages.get(messages.size() - 1).getAsJsonObject("imgType").get("picUrl").getAsString();
        List<MessageTable> stored = new DaoUtils().getMessageDao().queryMsgList(sessionId, 0);
        byte[] sent = Files.readAllBytes(new File(stored.get(stored.size() - 1).getLocalAttach()).toPath());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(picUrl).build()).execute()) {
            assertArrayEquals(sent, served.body().bytes());
        }
        list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1).findViewById(R.id.item_msg_chatting_drawee).performClick();
        Activity pager = follow();
        screen(pager, "chat-photo-full-screen");
        assertEquals(Arrays.asList(stored.get(stored.size() - 1).getLocalAttach()), pager.getIntent().getStringArrayListExtra(ImgPagerActivity.IMG_URLS));
    }

    /**
     * The banner's "结束咨询" of a consultation in progress ends it as resolved; the banner goes, and
     * the more panel's own "结束咨询" then finds no consultation to end.
     */
    @Test
    public void consultationInProgressEndsResolved() throws Exception {
        View root = chat.getWindow().getDecorView();
        screen(chat, "chat-consultation-in-progress");
        find(root, "结束咨询").performClick();
        idle(1000);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.btn_complete);
        idle(1500);
        assertEquals("RESOLVED", service("pat-2001").get("closeType").getAsString());
        assertEquals(5, service("pat-2001").get("serviceOrderStatus").getAsInt());
        assertNotNull(find(root, "当前患者没有进行中的服务"));

        click(root, R.id.tv_more);
        option(root, "结束咨询");
        assertEquals("当前没有进行中的咨询", toastText());
    }

    /**
     * A waiting consultation returned from its banner is refunded for the reason picked, and the
     * patient, confirmed, goes on the blacklist.
     */
    @Test
    public void waitingConsultationIsReturnedWithRefundAndBlacklist() throws Exception {
        chat = chatWith("pat-2002");
        View root = chat.getWindow().getDecorView();
        assertFalse(root.findViewById(R.id.edt_chatting_input).isShown());
        click(root, R.id.chatting_reception_return);
        Activity reminder = follow();
        idle(500);
        View page = reminder.getWindow().getDecorView();
        click(page, R.id.llt_first);
        click(page, R.id.llt_blacklist);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        click(page, R.id.btn_submit);
        idle(1000);
        JsonObject service = service("pat-2002");
        assertEquals("REFUND_BLACKLIST", service.get("closeType").getAsString());
        assertEquals("患病类型不匹配", service.get("refundCause").getAsString());
        assertEquals("1", server.list("patients").get(1).get("blacklistStatus").getAsString());
        assertTrue(reminder.isFinishing());
    }

    /**
     * A waiting consultation is taken from its banner, and the input box replaces the banner; an
     * appointment is taken early while early places last, and takes one.
     */
    @Test
    public void waitingConsultationsAreTakenAtOnceOrEarly() throws Exception {
        chat = chatWith("pat-2002");
        View root = chat.getWindow().getDecorView();
        screen(chat, "chat-waiting");
        click(root, R.id.chatting_reception_accpet);
        idle(1000);
        assertEquals(4, service("pat-2002").get("serviceOrderStatus").getAsInt());
        assertTrue(root.findViewById(R.id.edt_chatting_input).isShown());
        assertFalse(root.findViewById(R.id.chatting_reception_accpet).isShown());

        chat = chatWith("pat-2003");
        root = chat.getWindow().getDecorView();
        screen(chat, "chat-appointment");
        TextView accept = root.findViewById(R.id.chatting_reception_accpet);
        assertEquals("提前接诊", accept.getText().toString());
        accept.performClick();
        idle(1000);
        assertEquals(4, service("pat-2003").get("serviceOrderStatus").getAsInt());
        assertEquals(3, service("pat-2003").get("advanceVisitCount").getAsInt());
    }

    /**
     * With the free turns used up, the tip gives the patient three more once confirmed; cancelled,
     * it gives none.
     */
    @Test
    public void usedUpTurnsAreGivenThreeMore() throws Exception {
        View root = chat.getWindow().getDecorView();
        assertTrue(root.findViewById(R.id.btn_chat_dialog_tips).isShown());
        click(root, R.id.btn_chat_dialog_tips);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_cancel);
        assertEquals("0", service("pat-2001").get("dialogueNumberTotal").getAsString());
        click(root, R.id.btn_chat_dialog_tips);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        idle(1000);
        assertEquals("3", service("pat-2001").get("dialogueNumberTotal").getAsString());
        assertEquals("请回复患者(剩余3次对话)", ((EditText) chat.findViewById(R.id.edt_chatting_input)).getHint().toString());
        assertFalse(root.findViewById(R.id.btn_chat_dialog_tips).isShown());
    }

    /**
     * A card whose link the server resolves opens that page.
     */
    @Test
    public void cardOpensThePageOfItsDynamicLink() throws Exception {
        inRow("血压记录", R.id.view_chatting_template).performClick();
        idle(1000);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(web.getExtras().toString(), web.getExtras().toString().contains(server.url(StandInServer.WEB_APP_PATH + "doctor/bloodPressure?cloudUserId=pat-2001")));
    }

    /**
     * A free call from the more panel refuses the patient's own number as the doctor's, calls the
     * doctor's number, showing what the order has left, and can be cancelled.
     */
    @Test
    public void freeCallIsPlacedAndCancelled() throws Exception {
        View root = chat.getWindow().getDecorView();
        click(root, R.id.tv_more);
        option(root, "电话");
        Activity pre = follow();
        click(pre.getWindow().getDecorView(), R.id.phone_call_pre_other);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(dialog, R.id.phone_call_default_btn);
        ((EditText) dialog.findViewById(R.id.phone_call_other_edt)).setText("13900000011");
        click(dialog, R.id.dialog_tips_btn_agree);
        assertEquals("医生电话不能与患者电话相同", toastText());

        click(pre.getWindow().getDecorView(), R.id.phone_call_pre_start);
        Activity calling = follow();
        idle(1000);
        screen(calling, "phone-calling");
        View page = calling.getWindow().getDecorView();
        assertNotNull(find(page, "正在呼叫 02586660000，请注意接听来电"));
        assertNotNull(find(page, "剩余通话次数：2次"));
        click(page, R.id.phone_call_detail_cancel);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        idle(1000);
        JsonObject placed = server.list("phoneCalls").get(0);
        assertEquals("CANCELLED", placed.get("status").getAsString());
        assertEquals("13800000001", placed.get("srcPhone").getAsString());
        assertEquals("ord-7001", placed.get("orderId").getAsString());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "通话已取消"));
    }

    private Activity chatWith(String cloudUserId) throws Exception {
        new ChattingNavigation.Builder(chat).setCloudUserId(cloudUserId).setPosition(1).readyGo();
        Activity opened = follow();
        idle(2000);
        return opened;
    }

    private JsonObject service(String cloudUserId) {
        for (JsonObject service : server.list("services")) {
            if (service.get("cloudUserId").getAsString().equals(cloudUserId)) {
                return service;
            }
        }
        return null;
    }

    /**
     * Taps the option of the more panel that shows the given name.
     */
    private void option(View root, String name) throws Exception {
        ((View) find(root, name).getParent()).findViewById(R.id.view_bg).performClick();
        idle(500);
    }

    /**
     * Taps record in the voice panel, records for the given time and taps done; returns the
     * recorder's panel.
     */
    private View record(View root, long millis) throws Exception {
        click(root, R.id.chatting_input_voice_btn);
        View recorder = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        idle(millis);
        click(recorder, R.id.wave_voice_done);
        return recorder;
    }

    private void send(String text) throws Exception {
        ((EditText) chat.findViewById(R.id.edt_chatting_input)).setText(text);
        idle(300);
        click(chat.getWindow().getDecorView(), R.id.btn_send);
        idle(1000);
        RecyclerView list = chat.findViewById(R.id.chatting_rv_msgs);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(300);
    }

    private int timeAbove(String text) {
        return inRow(text, R.id.tvw_sys_time).getVisibility();
    }

    private View inRow(String text, int id) {
        View row = find(chat.findViewById(R.id.chatting_rv_msgs), text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }
}
