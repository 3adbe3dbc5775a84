package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.VideoMessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.VoiceComponent;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.doctor.business.img.ImgPagerActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoMsgFactory;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.component.ZegoComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.service.VideoCallService;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.widget.VideoCallFloatView;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallArgs;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.camera;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static com.dornemex.mobile.healthmanagement.server.AppStart.takePhoto;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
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
        // Ready once the session's history and its consultation in progress have come.
        await(() -> find(opened.findViewById(R.id.chatting_rv_msgs), "血压记录") != null && find(opened.getWindow().getDecorView(), "结束咨询") != null);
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
        await(() -> find(chat.findViewById(R.id.chatting_rv_msgs), "您好，请按时服药") != null);
    }

    /**
     * A patient's chat opened from elsewhere in the app finds its session at the server, and
     * shows its history.
     */
    @Test
    public void patientsChatOpensOnTheSessionThatTheServerKeeps() throws Exception {
        new ChattingNavigation.Builder(chat).setCloudUserId("pat-2002").setPosition(1).readyGo();
        Activity opened = follow();
        await(() -> find(opened.findViewById(R.id.chatting_rv_msgs), "复查的结果出来了，麻烦您看一下。") != null);
    }

    /**
     * A quick reply picked from the phrase list fills the input, ready to send.
     */
    @Test
    public void pickedQuickReplyFillsTheInput() throws Exception {
        click(chat.getWindow().getDecorView(), R.id.tv_quick_reply);
        Activity phrases = follow();
        await(() -> find(phrases.getWindow().getDecorView(), "1.您好，请问有什么可以帮您？") != null);
        tap((View) find(phrases.getWindow().getDecorView(), "1.您好，请问有什么可以帮您？").getParent());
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
     * uploaded and sent, and shows 5". Once the phone has lost its copy, a tap fetches the clip
     * from where the message points and plays it.
     */
    @Test
    public void recordedVoiceIsSentWithItsLengthAndPlaysFromTheServer() throws Exception {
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
        await(() -> lastMessage().has("voiceType"));
        RecyclerView list = chat.findViewById(R.id.chatting_rv_msgs);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(300);
        assertEquals(View.GONE, inRow("5\"", R.id.resend_msg).getVisibility());
        List<JsonObject> messages = server.list("messages");
        JsonObject voice = messages.get(messages.size() - 1).getAsJsonObject("voiceType");
        assertEquals(5, voice.get("duration").getAsLong() / 1000);

        List<MessageTable> stored = new DaoUtils().getMessageDao().queryMsgList(sessionId, 0);
        File clip = new File(stored.get(stored.size() - 1).getLocalAttach());
        byte[] recorded = Files.readAllBytes(clip.toPath());
        clip.delete();
        String voiceUrl = voice.get("voiceUrl").getAsString();
        File fetched = new File(HealthMgmtApplication.getApp().getFileComponent().getVoicePath(), voiceUrl.substring(voiceUrl.lastIndexOf('/') + 1));
        // The host plays what the device's decoder would: a clip of that length.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fetched.getPath()), new ShadowMediaPlayer.MediaInfo(5000, 0));
        tap(inRow("5\"", R.id.ll_sender_voice));
        await(() -> chat.getString(R.string.icon_chatting_stop).equals(((TextView) inRow("5\"", R.id.voice_control)).getText().toString()));
        assertArrayEquals(recorded, Files.readAllBytes(fetched.toPath()));
        assertTrue(VoiceComponent.getInstance().isPlaying(fetched.getPath()));
    }

    /**
     * Published courses picked from the more panel, an article and, on the picker's voice tab, a
     * voice lecture, go to the patient after a confirmation; a course picked and unpicked again
     * leaves the picker's button off.
     */
    @Test
    public void recommendedCourseIsSent() throws Exception {
        View root = chat.getWindow().getDecorView();
        click(root, R.id.tv_more);
        screen(chat, "chat-more");
        option(root, "课程");
        Activity picker = follow();
        View pickerRoot = picker.getWindow().getDecorView();
        await(() -> find(pickerRoot, "高血压患者的日常饮食") != null);
        View row = row(find(pickerRoot, "高血压患者的日常饮食"));
        click(row, R.id.item_resource_cb);
        click(row, R.id.item_resource_cb);
        assertFalse(picker.findViewById(R.id.resource_select_btn).isEnabled());
        click(row, R.id.item_resource_cb);
        tap((View) find(pickerRoot, "音频").getParent());
        await(() -> find(pickerRoot, "冠心病用药注意事项") != null);
        click(row(find(pickerRoot, "冠心病用药注意事项")), R.id.item_resource_cb);
        screen(picker, "course-picker");
        click(pickerRoot, R.id.resource_select_btn);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> courseUrls().size() == 2);
        assertEquals(new HashSet<>(Arrays.asList(server.url(StandInServer.WEB_APP_PATH + "doctor/articalDetail?productId=pro-5001"),
                server.url(StandInServer.WEB_APP_PATH + "doctor/playingAudio?voiceId=pro-5002&productId=pro-5002"))), new HashSet<>(courseUrls()));
    }

    /**
     * The links of the courses sent to the patient.
     */
    private List<String> courseUrls() {
        List<String> urls = new ArrayList<>();
        for (JsonObject message : server.list("messages")) {
            if (message.has("resourcesType")) {
                urls.add(message.getAsJsonObject("behavior").get("url").getAsString());
            }
        }
        return urls;
    }

    /**
     * A photo taken from the more panel is uploaded, sent and shown in its bubble; once the phone
     * has lost its copy, the bubble shows the photo from where the message points, and a tap opens
     * it full screen from there.
     */
    @Test
    public void photoIsSentAndOpensFullScreen() throws Exception {
        camera();
        View root = chat.getWindow().getDecorView();
        click(root, R.id.tv_more);
        option(root, "照片");
        tap(row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照")));
        takePhoto(follow(), 60, 40);
        await(() -> lastMessage().has("imgType"));
        RecyclerView list = chat.findViewById(R.id.chatting_rv_msgs);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        await(() -> photoShows(list));
        screen(chat, "chat-photo");

        List<MessageTable> stored = new DaoUtils().getMessageDao().queryMsgList(sessionId, 0);
        new File(stored.get(stored.size() - 1).getLocalAttach()).delete();
        list.getAdapter().notifyDataSetChanged();
        idle(3000);
        await(() -> photoShows(list));
        tap(list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1).findViewById(R.id.item_msg_chatting_drawee));
        Activity pager = follow();
        screen(pager, "chat-photo-full-screen");
        List<JsonObject> messages = server.list("messages");
        String picUrl = messages.get(messages.size() - 1).getAsJsonObject("imgType").get("picUrl").getAsString();
        assertEquals(Arrays.asList(picUrl), pager.getIntent().getStringArrayListExtra(ImgPagerActivity.IMG_URLS));
    }

    /**
     * Whether the photo bubble in the last row of the chat shows its image.
     */
    private boolean photoShows(RecyclerView list) {
        View bubble = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        return ((SimpleDraweeView) bubble.findViewById(R.id.item_msg_chatting_drawee)).getHierarchy().hasImage();
    }

    /**
     * The banner's "结束咨询" of a consultation in progress ends it as resolved; the banner goes, and
     * the more panel's own "结束咨询" then finds no consultation to end.
     */
    @Test
    public void consultationInProgressEndsResolved() throws Exception {
        View root = chat.getWindow().getDecorView();
        screen(chat, "chat-consultation-in-progress");
        tap(find(root, "结束咨询"));
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.btn_complete);
        await(() -> find(root, "当前患者没有进行中的服务") != null);
        assertEquals("RESOLVED", service("pat-2001").get("closeType").getAsString());
        assertEquals(5, service("pat-2001").get("serviceOrderStatus").getAsInt());

        click(root, R.id.tv_more);
        option(root, "结束咨询");
        await(() -> ShadowToast.getLatestToast() != null && "当前没有进行中的咨询".equals(toastText()));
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
        await(reminder::isFinishing);
        JsonObject service = service("pat-2002");
        assertEquals("REFUND_BLACKLIST", service.get("closeType").getAsString());
        assertEquals("患病类型不匹配", service.get("refundCause").getAsString());
        assertEquals("1", server.list("patients").get(1).get("blacklistStatus").getAsString());
        assertTrue(reminder.isFinishing());
    }

    /**
     * A waiting consultation is taken from its banner, and the input box replaces the banner (it
     * then ends from the more panel); an appointment is taken early while early places last, and
     * takes one.
     */
    @Test
    public void waitingConsultationsAreTakenAtOnceOrEarly() throws Exception {
        chat = chatWith("pat-2002");
        View root = chat.getWindow().getDecorView();
        screen(chat, "chat-waiting");
        click(root, R.id.chatting_reception_accpet);
        await(() -> chat.findViewById(R.id.edt_chatting_input).isShown());
        assertEquals(4, service("pat-2002").get("serviceOrderStatus").getAsInt());
        assertTrue(root.findViewById(R.id.edt_chatting_input).isShown());
        assertFalse(root.findViewById(R.id.chatting_reception_accpet).isShown());
        click(root, R.id.tv_more);
        option(root, "结束咨询");
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.btn_complete);
        await(() -> service("pat-2002").has("closeType"));
        assertEquals("RESOLVED", service("pat-2002").get("closeType").getAsString());

        chat = chatWith("pat-2003");
        root = chat.getWindow().getDecorView();
        screen(chat, "chat-appointment");
        TextView accept = root.findViewById(R.id.chatting_reception_accpet);
        assertEquals("提前接诊", accept.getText().toString());
        tap(accept);
        await(() -> service("pat-2003").get("serviceOrderStatus").getAsInt() == 4);
        assertEquals(4, service("pat-2003").get("serviceOrderStatus").getAsInt());
        assertEquals(3, service("pat-2003").get("advanceVisitCount").getAsInt());
    }

    /**
     * An appointment whose time is over is still taken in its allowed delay, where 接诊 shows
     * enabled.
     */
    @Test
    public void appointmentIsTakenInItsAllowedDelay() throws Exception {
        long now = System.currentTimeMillis();
        JsonObject appointment = service("pat-2003");
        appointment.addProperty("appointmentStartTime", now - 60 * 60000L);
        appointment.addProperty("appointmentEndTime", now - 10 * 60000L);
        appointment.addProperty("allowedConsultDeadTime", now + 20 * 60000L);
        chat = chatWith("pat-2003");
        assertNotNull(find(chat.getWindow().getDecorView(), "已超过预约时间，仍可接诊"));
        tap(chat.findViewById(R.id.chatting_reception_accpet));
        await(() -> service("pat-2003").get("serviceOrderStatus").getAsInt() == 4);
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
        await(() -> "请回复患者(剩余3次对话)".equals(((EditText) chat.findViewById(R.id.edt_chatting_input)).getHint().toString()));
        assertEquals("3", service("pat-2001").get("dialogueNumberTotal").getAsString());
        assertFalse(root.findViewById(R.id.btn_chat_dialog_tips).isShown());
    }

    /**
     * A card whose link the server resolves opens that page.
     */
    @Test
    public void cardOpensThePageOfItsDynamicLink() throws Exception {
        tap(inRow("血压记录", R.id.view_chatting_template));
        Intent web = follow().getIntent();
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
        View page = calling.getWindow().getDecorView();
        await(() -> find(page, "正在呼叫 02586660000，请注意接听来电") != null);
        screen(calling, "phone-calling");
        assertNotNull(find(page, "剩余通话次数：2次"));
        click(page, R.id.phone_call_detail_cancel);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "通话已取消") != null);
        JsonObject placed = server.list("phoneCalls").get(0);
        assertEquals("CANCELLED", placed.get("status").getAsString());
        assertEquals("13800000001", placed.get("srcPhone").getAsString());
        assertEquals("ord-7001", placed.get("orderId").getAsString());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "通话已取消"));
    }

    /**
     * A video call from the more panel waits for the patient, who is reminded once more, and
     * starts when the patient joins the room, where 切换摄像头 turns to the back camera; shrunk to
     * the floating window it goes on, a tap on
     * the window brings the call screen back, and hanging up ends it for both. The server keeps
     * the room, the reminders and what happened.
     */
    @Test
    public void videoCallShrinksToTheFloatingWindowAndComesBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowSettings.setCanDrawOverlays(true);
        // The system binds the call service for whoever asks.
        VideoCallService service = Robolectric.buildService(VideoCallService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, VideoCallService.class), service.onBind(null));
        View root = chat.getWindow().getDecorView();
        click(root, R.id.tv_more);
        option(root, "视频");
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()) {
            click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        }
        Activity call = follow();
        View page = call.getWindow().getDecorView();
        await(() -> find(page, "正在等待对方接受邀请…") != null);
        screen(call, "video-waiting");
        click(page, R.id.btn_remind);
        await(() -> find(page, "再次提醒患者") != null);
        JsonObject room = server.list("videoCalls").get(0);
        assertEquals(2, room.get("notifyTimes").getAsInt());

        List<String> heard = new ArrayList<>();
        ZegoLiveRoom.setUser("pat-2001", "李华");
        ZegoLiveRoom patient = new ZegoLiveRoom();
        patient.setZegoRoomCallback(new IZegoRoomCallback() {
            public void onDisconnect(int errorCode, String roomID) {
            }
            public void onKickOut(int reason, String roomID) {
            }
            public void onRecvCustomCommand(String fromUserID, String fromUserName, String content, String roomID) {
                heard.add(content);
            }
            public void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID) {
            }
            public void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID) {
            }
            public void onTempBroken(int errorCode, String roomID) {
            }
            public void onReconnect(int errorCode, String roomID) {
            }
        });
        patient.loginRoom(room.get("roomId").getAsString(), "", 2, (errorCode, streams) -> { });
        patient.startPublishing("stream-pat-2001", "", 0);
        idle(2000);
        screen(call, "video-chatting");
        assertTrue(call.findViewById(R.id.small_view).isShown());
        Field frontCamera = ZegoComponent.class.getDeclaredField("isFontCamera");
        frontCamera.setAccessible(true);
        assertTrue(frontCamera.getBoolean(ZegoComponent.getInstance(app)));
        click(page, R.id.iconFont_switch_camera);
        assertFalse(frontCamera.getBoolean(ZegoComponent.getInstance(app)));

        click(page, R.id.iconfont_min);
        idle(1000);
        assertTrue(call.isFinishing());
        View floating = null;
        for (View view : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            floating = view instanceof VideoCallFloatView ? view : floating;
        }
        screen(floating, "video-floating", "VideoCallFloatView");
        tap(floating);
        Activity back = follow();
        idle(1000);
        screen(back, "video-back");
        assertTrue(back.findViewById(R.id.small_view).isShown());

        click(back.getWindow().getDecorView(), R.id.tvw_close);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> back.isFinishing() && room.getAsJsonArray("behaviors").size() == 4);
        assertEquals(1, heard.size());
        List<String> behaviors = new ArrayList<>();
        for (JsonElement behavior : room.getAsJsonArray("behaviors")) {
            behaviors.add(behavior.getAsJsonObject().getAsJsonObject("behavior").get("room").getAsString());
        }
        // The camera switch is reported with no room action.
        assertEquals(Arrays.asList("ENTER", "START", "", "END"), behaviors);
    }

    /** A video call whose connection fails ends as failed instead of showing as still dialling. */
    @Test
    public void failedVideoConnectionEndsTheCall() {
        assertEquals(VideoCallStatus.PLAY_CONNECT_FAIL, VideoCallStatus.matchBehavior(VideoCallBehavior.SYS_CONNECT_ERROR));
    }

    /**
     * A call's record that could not be reported is reported once the chat opens again, and shows
     * in the chat.
     */
    @Test
    public void unreportedVideoCallRecordIsReportedWhenTheChatOpens() throws Exception {
        VideoCallArgs room = ServiceGenerator.createService().getZeGoGetRoomId("pat-2001").blockingFirst().getData();
        User patient = new User();
        patient.setUserId("pat-2001");
        VideoMessageTable record = new VideoMsgFactory(chat).convertBehavior2Table(room.videoCallId, sessionId, VideoCallBehavior.DOCTOR_HANG_UP, "00:12", patient);
        new DaoUtils().getVideoMessageDao().save(record);
        chat.finish();
        chat = open();
        await(() -> new DaoUtils().getVideoMessageDao().queryUnReportMessage(sessionId).isEmpty());
        assertEquals(1, server.list("videoCalls").get(0).getAsJsonArray("behaviors").size());
        assertNotNull(find(chat.findViewById(R.id.chatting_rv_msgs), "通话时长00:12"));
    }

    private Activity chatWith(String cloudUserId) throws Exception {
        new ChattingNavigation.Builder(chat).setCloudUserId(cloudUserId).setPosition(1).readyGo();
        Activity opened = follow();
        // Ready once its waiting consultation has come, with 接诊 and 退诊.
        await(() -> opened.findViewById(R.id.chatting_reception_accpet).isShown());
        return opened;
    }

    private JsonObject lastMessage() {
        List<JsonObject> messages = server.list("messages");
        return messages.get(messages.size() - 1);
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
        SignedInDoctor.tapOption(root, name);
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
        await(() -> lastMessage().has("textType") && text.equals(lastMessage().getAsJsonObject("textType").get("content").getAsString()));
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
