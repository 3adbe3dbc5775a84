/*
 * Runs the doctor's multi-doctor consultation flows against a local server. Before each test,
 * signIn starts the server and opens the signed-in main page. Each test drives pages by tapping
 * labels and clicking ids, takes each newly started activity with follow, and polls with await
 * until the screen or the server's JSON shows the change. The server's consultations list holds
 * the applications, and the assertions read members and statuses straight from it. invitation
 * opens the application this doctor was invited to, and me returns this doctor's own entry in it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationRejectBinding;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * A consultation application that the doctor is invited to, opened as the chat banner does.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    /**
     * Read through list(name), which returns one collection's JSON objects, so the tests check the
     * effect of each action on the server as well as on screen.
     */
    private StandInServer server;
    private Activity main;

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start();
        // The main page lists the chat sessions and is also the host that PageNavigator starts
        // pages from.
        main = SignedInDoctor.mainPage();
    }

    /** The application that the doctor is invited to, opened as the link of its notice does. */
    private Activity invitation() throws Exception {
        // Starts the detail page for application apply-7001, and follow returns the activity that
        // was started.
        PageNavigator.readyGoConsultationDetailActivity(main, "apply-7001");
        Activity detail = follow();
        assertTrue(detail instanceof ConsultationDetailActivity);
        // The member 赵强 appearing shows that the application's data has loaded, so callers can tap
        // at once.
        await(() -> find(detail.getWindow().getDecorView(), "赵强") != null);
        return detail;
    }

    private JsonObject me() {
        // Takes index 0 of consultations as the invited application and its member at index 2 as
        // this doctor. The tests read memberStatus, doctorOpinion and refuseReason from that
        // entry.
        return server.list("consultations").get(0).getAsJsonArray("members").get(2).getAsJsonObject();
    }

    /** A consultation started from the chat of a running consultation. */
    @Test
    public void consultationIsStartedFromTheChat() throws Exception {
        Activity chat = SignedInDoctor.openChat(main, "李华");
        SignedInDoctor.chooseOption(chat, "会诊");
        Activity invite = follow();
        View doctors = invite.getWindow().getDecorView();
        await(() -> find(doctors, "刘芳") != null);
        tap(doctors, "邀请");
        // Tapping 邀请 with no doctor chosen only raises a toast.
        assertEquals("请选择需要邀请的医生", toastText());
        tap(doctors, "职称");
        // The title filter opens as a popup window, so its view is reached through the
        // application's latest popup rather than through the page.
        View titles = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        await(() -> find(titles, "主治医师") != null);
        tap(titles, "主治医师");
        await(() -> find(doctors, "孙磊") != null);
        tap(doctors, "孙磊");
        // The button's label counts the chosen doctors, so after choosing 孙磊 it reads 邀请(1).
        tap(doctors, "邀请(1)");
        // The invitation form is a fragment added with an empty tag, and that tag is how it is
        // found.
        await(() -> invite.getFragmentManager().findFragmentByTag("") != null);
        View popup = invite.getFragmentManager().findFragmentByTag("").getView();
        await(() -> find(popup, "明确诊断") != null);
        tap(popup, "明确诊断");
        ((EditText) popup.findViewById(R.id.consultation_invitation_tips_edt)).setText("血压控制不佳，请协助调整用药。");
        click(popup, R.id.consultation_invitation_submit);
        // Two applications exist beforehand, so a third in the list means the form was sent, and
        // the new one is read from index 2.
        await(() -> server.list("consultations").size() == 3);
        JsonObject started = server.list("consultations").get(2);
        assertEquals("ord-7001", started.get("orderId").getAsString());
        assertEquals("明确诊断", started.get("groupConsultObject").getAsString());
        JsonObject invited = started.getAsJsonArray("members").get(2).getAsJsonObject();
        assertEquals("doc-1005", invited.get("memberId").getAsString());
        // An invited doctor starts at memberStatus 0. The other tests expect 1 after accepting, -1
        // after rejecting and -2 after leaving.
        assertEquals(0, invited.get("memberStatus").getAsInt());
        // Sending the form ends by starting the group chat.
        Intent groupChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChattingActivity.class.getName(), groupChat.getComponent().getClassName());
    }

    /**
     * The leading doctor's group chat, listed with its session's time: a member removed, then
     * the consultation ended.
     */
    @Test
    public void leadingDoctorManagesTheGroup() throws Exception {
        await(() -> find(main.getWindow().getDecorView(), "陈静的会诊") != null);
        // The time text sits in the same list item as the title, so it is reached through the
        // title's parent.
        TextView time = ((View) find(main.getWindow().getDecorView(), "陈静的会诊").getParent()).findViewById(R.id.item_main_message_time);
        // Session index 3 backs this chat, and its previewDate formatted by
        // DateUtils.messageTableDate must equal the shown time.
        assertEquals(DateUtils.messageTableDate(server.list("sessions").get(3).get("previewDate").getAsLong()), time.getText().toString());
        Activity chat = SignedInDoctor.openChat(main, "陈静的会诊");
        View root = chat.getWindow().getDecorView();
        await(() -> find(root, "会诊成员") != null);
        ((TabLayout) chat.findViewById(R.id.chatting_tablayout)).getTabAt(2).select();
        await(() -> find(root, "赵强") != null);
        // The member menu shows nothing until the consultation's detail has come: its 结束会诊.
        await(() -> find(root, "结束会诊") != null);
        // The member's menu button sits two levels above the name text in the member item.
        click((View) find(root, "赵强").getParent().getParent(), R.id.item_consultation_member_menu);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "移出会诊");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(root, "赵强") == null);
        // Removing 赵强 leaves four members in application 1 on the server.
        assertEquals(4, apply(1).getAsJsonArray("members").size());

        tap(root, "结束会诊");
        // The first 结束会诊 asks for a conclusion because none has been written yet.
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束会诊前需要填写会诊结论，是否立即填写？") != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        Activity comment = follow();
        ((EditText) comment.findViewById(R.id.consultation_comment_edt)).setText("建议择期行冠脉介入治疗。");
        click(comment.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        await(() -> find(comment.getWindow().getDecorView(), "建议择期行冠脉介入治疗。") != null);
        // Going back returns to the chat, so that 结束会诊 can be tapped again now that a conclusion
        // exists.
        comment.onBackPressed();

        tap(root, "结束会诊");
        // With a conclusion saved, the dialog becomes the final confirmation.
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "结束会诊后将关闭会诊，会诊结论不可修改，确认结束？") != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        // The server marks the ended consultation with applyStatus 2.
        await(() -> apply(1).get("applyStatus").getAsInt() == 2);
    }

    /** From the group chat's banner, the application's members: one reminded, one asked again. */
    @Test
    public void membersAreRemindedAndAskedAgain() throws Exception {
        Activity chat = SignedInDoctor.openChat(main, "陈静的会诊");
        View banner = chat.findViewById(R.id.chatting_banner_guide_content);
        await(() -> find(banner, "多人会诊") != null);
        tap(banner, "多人会诊");
        View application = follow().getWindow().getDecorView();
        await(() -> find(application, "会诊成员") != null);
        tap(application, "会诊成员");
        View members = follow().getWindow().getDecorView();
        await(() -> find(members, "刘芳") != null);
        click((View) find(members, "刘芳").getParent().getParent(), R.id.item_consultation_member_menu);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再次提醒");
        // The reminder shows on the server as a remindTimes field appearing on member 3.
        await(() -> apply(1).getAsJsonArray("members").get(3).getAsJsonObject().has("remindTimes"));
        click((View) find(members, "孙磊").getParent().getParent(), R.id.item_consultation_member_menu);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "再次邀请");
        // Asking again removes the 已拒绝 label and resets member 4 to memberStatus 0.
        await(() -> find(members, "已拒绝") == null);
        assertEquals(0, apply(1).getAsJsonArray("members").get(4).getAsJsonObject().get("memberStatus").getAsInt());
    }

    /**
     * Index 1 of consultations is the application behind the 陈静的会诊 group chat.
     */
    private JsonObject apply(int index) {
        return server.list("consultations").get(index);
    }

    /** Accepting joins the consultation and opens its group chat. */
    @Test
    public void acceptingJoinsAndOpensTheGroupChat() throws Exception {
        Activity detail = invitation();
        View root = detail.getWindow().getDecorView();
        // The count reads 2/3 before accepting, and the wait below needs it to reach 3/3.
        assertNotNull(find(root, "2/3"));
        tap(find(root, "接受"));
        // Both the server entry and the screen must change before the wait ends.
        await(() -> me().get("memberStatus").getAsInt() == 1 && find(root, "3/3") != null);
        assertEquals(ChattingActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A doctor who joined writes an opinion from the group chat's banner. */
    @Test
    public void joinedDoctorWritesAnOpinion() throws Exception {
        Activity detail = invitation();
        tap(find(detail.getWindow().getDecorView(), "接受"));
        Activity chat = follow();
        View banner = chat.findViewById(R.id.chatting_banner_guide_content);
        await(() -> find(banner, "会诊结论") != null);
        tap(banner, "会诊结论");
        Activity comment = follow();
        View page = comment.getWindow().getDecorView();
        await(() -> find(page, "暂无会诊意见") != null);
        click(page, R.id.navigation_toolbar_right);
        // Saving with no opinion typed is refused with a toast.
        assertEquals("请填写会诊意见", toastText());
        ((EditText) comment.findViewById(R.id.consultation_comment_edt)).setText("同意调整为联合降压方案。");
        click(page, R.id.navigation_toolbar_right);
        // The saved opinion is listed with the doctor's name and title in front of it.
        await(() -> find(page, "王明（主治医师）：同意调整为联合降压方案。") != null);
        assertEquals("同意调整为联合降压方案。", me().get("doctorOpinion").getAsString());
    }

    /** A doctor who joined leaves the consultation from its members. */
    @Test
    public void joinedDoctorLeaves() throws Exception {
        Activity detail = invitation();
        tap(find(detail.getWindow().getDecorView(), "接受"));
        Activity chat = follow();
        View root = chat.getWindow().getDecorView();
        ((TabLayout) chat.findViewById(R.id.chatting_tablayout)).getTabAt(2).select();
        await(() -> find(root, "退出会诊") != null);
        tap(root, "退出会诊");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        // Leaving sets this doctor's memberStatus to -2.
        await(() -> me().get("memberStatus").getAsInt() == -2);
    }

    /** Rejecting with a typed reason sends that reason. */
    @Test
    public void rejectingSendsTheTypedReason() throws Exception {
        Activity detail = invitation();
        View root = detail.getWindow().getDecorView();
        tap(find(root, "拒绝"));
        await(() -> detail.getFragmentManager().findFragmentByTag("") != null);
        View popup = detail.getFragmentManager().findFragmentByTag("").getView();
        PopwinViewConsultationRejectBinding binding = DataBindingUtil.findBinding(popup);
        await(() -> find(popup, "其他") != null);
        // The tap goes to the parent of the 其他 text, which is the option's row.
        tap((View) find(popup, "其他").getParent());
        // The box is cleared first, so only 本周出差 is in it when the form is sent.
        binding.consultationRejectEdt.setText("");
        binding.consultationRejectEdt.append("本周出差");
        tap(binding.consultationRejectSubmit);
        await(() -> me().get("memberStatus").getAsInt() == -1);
        // The typed text is stored on the server as refuseReason.
        assertEquals("本周出差", me().get("refuseReason").getAsString());
    }

    /** The patient's disease information and reports of the application. */
    @Test
    public void diseaseInformationIsShown() throws Exception {
        Activity detail = invitation();
        tap(detail.getWindow().getDecorView(), "李华");
        View disease = follow().getWindow().getDecorView();
        // The complaint text appearing shows that the disease page has loaded, and only then are
        // the diagnosis and report title checked.
        await(() -> find(disease, "头晕两周，血压160/100。") != null);
        assertNotNull(find(disease, "高血压"));
        assertNotNull(find(disease, "心电图报告"));
    }

    /** All doctors of the application with their answers. */
    @Test
    public void allMembersAreListed() throws Exception {
        Activity detail = invitation();
        tap(detail.getWindow().getDecorView(), "会诊成员");
        View members = follow().getWindow().getDecorView();
        await(() -> find(members, "王明") != null);
        // The list labels the leading doctor 主诊 and shows 未响应 for an invited doctor who has not
        // answered.
        assertNotNull(find(members, "主诊"));
        assertNotNull(find(members, "未响应"));
    }
}
