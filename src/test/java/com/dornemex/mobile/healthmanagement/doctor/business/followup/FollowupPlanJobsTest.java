/*
 * Exercises the follow-up plan screens through the real UI against a local server object. Before
 * each test the server is started, a doctor is signed in and the plan list is opened from the main
 * page. Each test then taps through pages and dialogs and checks both what is shown and the
 * records the server holds. Records are read by collection name, such as accessPlans and
 * patientAccessPlans, and by index, so the tests rely on the order the server keeps them in. The
 * helpers openPlan, openSchedule, invite and pick hold step sequences that several tests repeat.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.widget.WheelPicker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * The doctor's follow-up plans, opened from the signed-in app as the message list's entry does.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowupPlanJobsTest {

    /**
     * Assigned in openPlans before each test; the tests read its stored records to check what the
     * app sent.
     */
    private StandInServer server;
    private Activity main;
    /**
     * The plan list page opened from the main page's entry; openPlan and most tests start from it.
     */
    private Activity plans;

    @Before
    public void openPlans() throws Exception {
        server = StandInServer.start();
        main = SignedInDoctor.mainPage();
        // The entry is found by its label, and the check below fails early if the entry opens any
        // other page.
        plans = SignedInDoctor.openEntry(main, "随访");
        assertTrue(plans instanceof FollowupPlanListActivity);
    }

    /** The chat's follow-up option invites its patient to the picked plans; one they are in stops it. */
    @Test
    public void chatPatientIsInvitedToPlans() throws Exception {
        Activity chat = SignedInDoctor.openChat(main, "李华");
        SignedInDoctor.chooseOption(chat, "随访");
        Activity select = follow();
        View root = select.getWindow().getDecorView();
        await(() -> find(root, "糖尿病随访计划") != null);
        // Each plan's checkbox is reached two parents up from the plan's name, inside that plan's
        // row. The first send has two plans checked, and the patient is already in one of them, so
        // the send is refused with a toast that names that plan.
        click((View) find(root, "高血压随访计划").getParent().getParent(), R.id.item_followup_list_checkbox);
        click((View) find(root, "糖尿病随访计划").getParent().getParent(), R.id.item_followup_list_checkbox);
        tap(root, "发送");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> ShadowToast.getLatestToast() != null && "李华已在《高血压随访计划》中".equals(toastText()));
        // Clicking the same checkbox again unchecks the plan the patient is already in, which
        // leaves only the other plan, and this second send goes through and closes the picker.
        click((View) find(root, "高血压随访计划").getParent().getParent(), R.id.item_followup_list_checkbox);
        tap(root, "发送");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(select::isFinishing);
        // The new invitation is expected at index 3, after the records the server holds at start;
        // status 1 is the same value the plan-page invitation test checks.
        JsonObject invited = server.list("patientAccessPlans").get(3);
        assertEquals("pat-2001", invited.get("cloudUserId").getAsString());
        assertEquals("plan-5002", invited.get("accessPlanId").getAsString());
        assertEquals(1, invited.get("accessPlanStatus").getAsInt());
    }

    /** The list shows each plan with its patient count. */
    @Test
    public void plansAreListed() throws Exception {
        View root = plans.getWindow().getDecorView();
        await(() -> find(root, "高血压随访计划") != null);
        // The count text for the first plan; it matches the (2) on that plan's patient tab, which
        // openSchedule taps.
        assertNotNull(find(root, "2位随访患者"));
        assertNotNull(find(root, "糖尿病随访计划"));
    }

    /** In edit mode, select all and confirm: the plans are gone from the server and the list. */
    @Test
    public void selectedPlansAreDeleted() throws Exception {
        View root = plans.getWindow().getDecorView();
        await(() -> find(root, "高血压随访计划") != null);
        // The toolbar's right button switches the list into edit mode, where the select-all and
        // delete actions appear.
        click(root, R.id.navigation_toolbar_right);
        tap(root, "全选");
        tap(find(root, "删除"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        // Waits on both the server's records and the list, since the deletion must reach both;
        // afterwards the toolbar label must be back to the manage text, showing that edit mode was
        // left.
        await(() -> server.list("accessPlans").isEmpty() && find(root, "高血压随访计划") == null);
        assertEquals("管理", ((android.widget.TextView) root.findViewById(R.id.navigation_toolbar_right_text)).getText().toString());
    }

    /** A new plan from its form: name, description, disease, a day with a reminder. */
    @Test
    public void newPlanIsCreated() throws Exception {
        View root = plans.getWindow().getDecorView();
        await(() -> find(root, "高血压随访计划") != null);
        tap(root, "＋ 新建计划");
        Activity add = follow();
        View form = add.getWindow().getDecorView();
        // Submitting the empty form first shows the title message, the first of the rules that
        // FollowupRulesTest checks in order.
        tap(form, "提交");
        assertEquals("请输入计划标题", toastText());
        ((EditText) add.findViewById(R.id.followup_plan_add_planName)).setText("冠心病随访");
        ((EditText) add.findViewById(R.id.followup_plan_add_planContent)).setText("出院后定期复查");
        tap(form, "对症疾病");
        Activity diagnosis = follow();
        await(() -> find(diagnosis.getWindow().getDecorView(), "冠状动脉粥样硬化性心脏病") != null);
        tap(diagnosis.getWindow().getDecorView(), "冠状动脉粥样硬化性心脏病");
        // The diagnosis page's toolbar button confirms the pick, and the form then shows the
        // chosen disease name.
        click(diagnosis.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        await(() -> find(form, "冠状动脉粥样硬化性心脏病") != null);
        tap(form, "＋ 添加随访节点");
        // Wheel row 30 on this new plan's form gives the day-30 node asserted below.
        pick(30);
        tap(form, "＋ 添加项目");
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建议提醒") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建议提醒");
        Activity notice = follow();
        ((EditText) notice.findViewById(R.id.voice_text_content_edt)).setText("复查心电图");
        click(notice.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        await(() -> find(form, "建议提醒:复查心电图") != null);
        tap(form, "提交");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        // The list starts with two plans, so the created plan is the third record, index 2, and it
        // must also appear in the list by its name.
        await(() -> server.list("accessPlans").size() == 3 && find(root, "冠心病随访") != null);
        JsonObject plan = server.list("accessPlans").get(2);
        assertEquals("冠状动脉粥样硬化性心脏病", plan.getAsJsonArray("diagnosisList").get(0).getAsJsonObject().get("diseaseName").getAsString());
        JsonObject node = plan.getAsJsonArray("accessPlanNodeList").get(0).getAsJsonObject();
        assertEquals(30, node.get("startDay").getAsInt());
        assertEquals("复查心电图", node.getAsJsonArray("accessPlanItemList").get(0).getAsJsonObject().getAsJsonObject("itemContentInfo").get("itemContent").getAsString());
        assertEquals("D101", plan.get("tenantDeptId").getAsString());
    }

    /** A plan edited from its page; the patients' schedules follow it. */
    @Test
    public void planIsEdited() throws Exception {
        Activity content = openPlan("高血压随访计划");
        View page = content.getWindow().getDecorView();
        await(() -> find(page, "每两周复查血压") != null);
        tap(page, "编辑");
        Activity edit = follow();
        View form = edit.getWindow().getDecorView();
        // The plan already has a day-30 node, so adding day 30 again is refused with a toast, and
        // day 60 is added instead.
        await(() -> find(form, "第30天") != null);
        ((EditText) edit.findViewById(R.id.followup_plan_add_planName)).setText("高血压随访计划（新版）");
        tap(form, "＋ 添加随访节点");
        pick(30);
        assertEquals("第30天不能重复添加", toastText());
        tap(form, "＋ 添加随访节点");
        pick(60);
        // The add-item link is searched inside the new node's row, two parents up from its day
        // label, so the item goes to day 60 and not to another day.
        tap((View) find(form, "第60天").getParent().getParent(), "＋ 添加项目");
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建议提醒") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建议提醒");
        Activity notice = follow();
        ((EditText) notice.findViewById(R.id.voice_text_content_edt)).setText("复查肾功能");
        click(notice.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        await(() -> find(form, "建议提醒:复查肾功能") != null);
        tap(form, "提交");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        // Submitting an edited plan asks a second question: whether to update the schedules of
        // patients already in the plan. Agreeing here gives the first patient's schedule the
        // day-60 node as its fourth, index 3.
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同步修改已加入随访计划的患者日程？") != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(page, "高血压随访计划（新版）") != null);
        JsonObject schedule = server.list("patientAccessPlans").get(0);
        assertEquals(4, schedule.getAsJsonArray("scheduleNodeList").size());
        assertEquals(60, schedule.getAsJsonArray("scheduleNodeList").get(3).getAsJsonObject().get("startDay").getAsInt());
    }

    /** A course picked for a plan's day, repeated every week to a later day. */
    @Test
    public void courseIsRepeatedWeekly() throws Exception {
        View content = openPlan("糖尿病随访计划").getWindow().getDecorView();
        await(() -> find(content, "编辑") != null);
        tap(content, "编辑");
        Activity edit = follow();
        View form = edit.getWindow().getDecorView();
        await(() -> find(form, "第30天") != null);
        tap((View) find(form, "第30天").getParent().getParent(), "＋ 添加项目");
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "课程") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "课程");
        View courses = follow().getWindow().getDecorView();
        await(() -> find(courses, "高血压患者的日常饮食") != null);
        // The course's checkbox sits beside its title under the same parent.
        click((View) find(courses, "高血压患者的日常饮食").getParent(), R.id.item_resource_cb);
        click(courses, R.id.resource_select_repeat_btn);
        View repeat = follow().getWindow().getDecorView();
        tap(repeat, "每周");
        tap(repeat, "结束日期");
        // pick(44) sets wheel position 43, so the repeat ends on day 44. Weekly repeats from day
        // 30 then give days 30, 37 and 44.
        pick(44);
        click(repeat, R.id.navigation_toolbar_right);
        await(() -> find(courses, "每周") != null);
        click(courses, R.id.resource_select_btn);
        await(() -> find(form, "第44天") != null);
        tap(form, "提交");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同步修改已加入随访计划的患者日程？") != null);
        // Cancelling the sync question keeps the patients' schedules as they were, which the last
        // assertion checks.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_cancel);
        await(edit::isFinishing);
        // The edited plan is the second record, index 1.
        JsonArray nodes = server.list("accessPlans").get(1).getAsJsonArray("accessPlanNodeList");
        assertEquals(3, nodes.size());
        // Node i falls on day 30 + 7 * i; for example, i = 2 gives 44. The course is checked as
        // the last item of each node, since a node may already hold other items.
        for (int i = 0; i < 3; i++) {
            JsonObject node = nodes.get(i).getAsJsonObject();
            assertEquals(30 + 7 * i, node.get("startDay").getAsInt());
            JsonArray items = node.getAsJsonArray("accessPlanItemList");
            assertEquals("pro-5001", items.get(items.size() - 1).getAsJsonObject().getAsJsonObject("itemContentInfo").get("itemContentId").getAsString());
        }
        // Not synced: the patient's schedule keeps its day 30 only.
        assertEquals(1, server.list("patientAccessPlans").get(1).getAsJsonArray("scheduleNodeList").size());
    }

    /** Patients picked on the plan's page are invited to it; one already in it stops the invite. */
    @Test
    public void patientsAreInvitedToPlan() throws Exception {
        Activity content = openPlan("高血压随访计划");
        View page = content.getWindow().getDecorView();
        await(() -> find(page, "每两周复查血压") != null);
        // The first group holds a patient who is already in the plan, so that invite is refused
        // with a toast. The second group's invite goes through, and the plan page closes.
        invite(page, "高血压");
        await(() -> ShadowToast.getLatestToast() != null && "李华已在《高血压随访计划》中".equals(toastText()));
        invite(page, "复诊");
        await(content::isFinishing);
        // Expected at index 3, after the records held at start; the invited patient comes from the
        // second group.
        JsonObject invited = server.list("patientAccessPlans").get(3);
        assertEquals("pat-2003", invited.get("cloudUserId").getAsString());
        assertEquals(1, invited.get("accessPlanStatus").getAsInt());
    }

    /** Sends the plan's invitation to a group of patients picked from the plan's page. */
    private static void invite(View page, String group) throws Exception {
        // Opens the group picker from the plan page, checks one group through its name's row,
        // confirms, and agrees to the dialog. It ends with idle(500) before returning to the
        // caller's wait.
        tap(page, "群发邀请");
        View select = follow().getWindow().getDecorView();
        await(() -> find(select, group) != null);
        click((View) find(select, group).getParent(), R.id.patient_select_grouup_checkbox);
        click(select, R.id.patient_select_btn);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        idle(500);
    }

    /** The library filtered to another department; a plan of it adopted, then opened for editing. */
    @Test
    public void libraryPlanIsAdopted() throws Exception {
        View root = plans.getWindow().getDecorView();
        tap(root, "从科室添加");
        View library = follow().getWindow().getDecorView();
        await(() -> find(library, "冠心病支架术后随访") != null);
        tap(library, "科室");
        View departments = follow().getWindow().getDecorView();
        await(() -> find(departments, "呼吸内科") != null);
        tap(departments, "呼吸内科");
        // The department page's toolbar button applies the choice. The library then lists only
        // that department's plans, so one plan must appear and the earlier one must vanish.
        click(departments, R.id.navigation_toolbar_right);
        await(() -> find(library, "慢阻肺稳定期随访") != null && find(library, "冠心病支架术后随访") == null);
        tap(library, "慢阻肺稳定期随访");
        View plan = follow().getWindow().getDecorView();
        await(() -> find(plan, "30天  1项内容") != null);
        tap(plan, "添加并编辑");
        // Adopting adds the library plan to the doctor's plans as the third record, index 2,
        // linked back by publicLibraryId. It then opens that plan in the add form with its name
        // filled in.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        Activity edit = follow();
        assertTrue(edit instanceof FollowupPlanAddActivity);
        await(() -> "慢阻肺稳定期随访".equals(((EditText) edit.findViewById(R.id.followup_plan_add_planName)).getText().toString()));
        JsonObject adopted = server.list("accessPlans").get(2);
        assertEquals("pub-5302", adopted.get("publicLibraryId").getAsString());
        assertEquals("doc-1001", adopted.get("doctorOpenId").getAsString());
    }

    /** A patient's schedule from the plan's patients, edited with a new day. */
    @Test
    public void patientScheduleIsEdited() throws Exception {
        Activity detail = openSchedule("李华");
        View schedule = detail.getWindow().getDecorView();
        await(() -> find(schedule, "第14天") != null);
        tap(schedule, "修改");
        Activity edit = follow();
        View form = edit.getWindow().getDecorView();
        await(() -> find(form, "第14天") != null);
        // Ten days have passed: the wheel offers day 11 on.
        tap(form, "＋ 添加随访节点");
        // Row 20 is day 11 + 19 = 30, which is already taken, so a toast refuses it; row 35 below
        // is day 45.
        pick(30 - 10);
        assertEquals("第30天不能重复添加", toastText());
        tap(form, "＋ 添加随访节点");
        pick(45 - 10);
        View axis = find(form, "第30天");
        while (!(axis instanceof RecyclerView)) {
            axis = (View) axis.getParent();
        }
        ((RecyclerView) axis).scrollToPosition(3);
        await(() -> find(form, "第45天") != null);
        tap((View) find(form, "第45天").getParent().getParent(), "＋ 添加项目");
        await(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建议提醒") != null);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "建议提醒");
        Activity notice = follow();
        ((EditText) notice.findViewById(R.id.voice_text_content_edt)).setText("复查尿常规");
        click(notice.getWindow().getDecorView(), R.id.navigation_toolbar_right);
        await(() -> find(form, "建议提醒:复查尿常规") != null);
        tap(form, "保存");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(edit::isFinishing);
        // Day 45 is the fourth node, index 3, of the first patient's schedule, and the reminder is
        // its only item.
        JsonObject node = server.list("patientAccessPlans").get(0).getAsJsonArray("scheduleNodeList").get(3).getAsJsonObject();
        assertEquals(45, node.get("startDay").getAsInt());
        assertEquals("复查尿常规", node.getAsJsonArray("scheduleItemList").get(0).getAsJsonObject().getAsJsonObject("itemContentInfo").get("itemContent").getAsString());
    }

    /** Ending a patient's plan from its schedule. */
    @Test
    public void patientPlanIsEnded() throws Exception {
        Activity detail = openSchedule("李华");
        View schedule = detail.getWindow().getDecorView();
        await(() -> find(schedule, "随访中") != null);
        tap(schedule, "终止");
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(detail::isFinishing);
        JsonObject ended = server.list("patientAccessPlans").get(0);
        // Status 4 is the code that FollowupScheduleStatus maps to its terminated text, and the
        // schedule keeps its single node.
        assertEquals(4, ended.get("accessPlanStatus").getAsInt());
        assertEquals(1, ended.getAsJsonArray("scheduleNodeList").size());
    }

    /** A plan's QR code page shows who invites, and shares the address of its code to WeChat. */
    @Test
    public void planQrCodeIsShared() throws Exception {
        PageNavigator.readyGoFollowupQrcodeActivity(plans, "plan-5001", null);
        View page = follow().getWindow().getDecorView();
        await(() -> find(page, "王明") != null);
        assertNotNull(find(page, "浏阳市人民医院"));
        // Registers an activity that accepts plain-text ACTION_SEND in the default category, so
        // the share menu's chat option has a target to start.
        ComponentName weChat = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
        ShadowPackageManager device = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        device.addActivityIfNotPresent(weChat);
        IntentFilter text = new IntentFilter(Intent.ACTION_SEND);
        text.addCategory(Intent.CATEGORY_DEFAULT);
        text.addDataType("text/plain");
        device.addIntentFilterForActivity(weChat, text);
        click(page, R.id.navigation_toolbar_right);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), R.id.share_menu_wxchat);
        // The share starts an activity whose EXTRA_TEXT holds the invitation heading lines
        // followed by the address of the code's image.
        String shared = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.startsWith("随访计划邀请\n王明邀请您加入随访计划\nhttp://"));
        // The address is everything from the first http on. The image is fetched from it and
        // decoded, so the test checks the code's content, which must end with this plan's id.
        BufferedImage code = ImageIO.read(new URL(shared.substring(shared.indexOf("http"))));
        // getRGB fills the array row by row with a scan width equal to the image width, which is
        // the layout RGBLuminanceSource reads.
        int[] pixels = code.getRGB(0, 0, code.getWidth(), code.getHeight(), null, 0, code.getWidth());
        String invitation = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
        assertTrue(invitation, invitation.endsWith("accessPlanId=plan-5001"));
    }

    /** Taps the plan's row in the list; returns the plan's page. */
    private Activity openPlan(String name) throws Exception {
        View list = plans.getWindow().getDecorView();
        await(() -> find(list, name) != null);
        tap(list, name);
        return follow();
    }

    /** Opens the schedule of one of 高血压随访计划's patients from the plan's patient tab. */
    private Activity openSchedule(String patient) throws Exception {
        View page = openPlan("高血压随访计划").getWindow().getDecorView();
        // The tab label carries the patient count, which is 2 for this plan.
        await(() -> find(page, "随访患者(2)") != null);
        tap(page, "随访患者(2)");
        await(() -> find(page, patient) != null);
        tap(page, patient);
        return follow();
    }

    /** Turns the open wheel to its row at that position, from 1, and confirms it. */
    private static void pick(int row) throws Exception {
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelPicker<?>) sheet.findViewById(R.id.pop_wheel_picker)).setCurrentPosition(row - 1);
        click(sheet, R.id.pop_wheel_title_confirm);
    }

    /** The plans that one patient is in, with their state, hospital and doctor, from the patient's record in the chat. */
    @Test
    public void patientPlansAreListed() throws Exception {
        View chat = SignedInDoctor.openChat(main, "李华").getWindow().getDecorView();
        SignedInDoctor.openTab(chat, 0);
        await(() -> find(chat, "检验检查") != null);
        ((RecyclerView) row(find(chat, "检验检查")).getParent()).scrollToPosition(3);
        await(() -> find(chat, "随访计划") != null);
        tap(chat, "随访计划");
        View root = follow().getWindow().getDecorView();
        await(() -> find(root, "随访中") != null);
        assertNotNull(find(root, "已结束"));
        assertNotNull(find(root, "浏阳市人民医院  王明"));
    }

    /** A plan's content, and on its second tab the patients in it. */
    @Test
    public void planContentAndPatientsAreShown() throws Exception {
        View root = openPlan("高血压随访计划").getWindow().getDecorView();
        await(() -> find(root, "每两周复查血压") != null);
        assertNotNull(find(root, "浏阳市人民医院 王明"));
        View patientsTab = find(root, "随访患者(2)");
        // The tab's label is not the clickable view, so the loop climbs to the first ancestor that
        // has a click listener.
        while (!patientsTab.hasOnClickListeners()) {
            patientsTab = (View) patientsTab.getParent();
        }
        tap(patientsTab);
        // The expected start text is built from the first schedule's stored startDate, so the
        // check holds whatever date the server set.
        String started = server.list("patientAccessPlans").get(0).get("startDate").getAsString();
        await(() -> find(root, started + " 开始") != null);
        assertNotNull(find(root, "张伟"));
    }
}
