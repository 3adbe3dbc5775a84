package com.dornemex.mobile.healthmanagement.doctor.business;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionJobsTest.confirm;
import static com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionJobsTest.dialogShows;
import static com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionJobsTest.signWithANewCertificate;
import static com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionJobsTest.tap;
import static com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionJobsTest.tapInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.config.executor.myitem.SettingContinuationConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.AuditListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.casign.CaSignActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationApplyActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.view.ConfigMessageListView;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionJobsTest;
import com.dornemex.mobile.healthmanagement.server.AppStart;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Prescription audit, CA signing and continuation, opened as their entries open them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionServicesTest {

    private StandInServer server;
    private Activity main;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Signs the seeded doctor in, as the login page does, and opens a page to start from.
     */
    @Before
    public void signIn() throws Exception {
        server = StandInSignIn.signIn();
        PrescriptionJobsTest.grantNecessaryPermissions();
        main = open(Robolectric.buildActivity(Activity.class));
    }

    /**
     * Lets the posted work of the last click run (ButterKnife re-enables clicks that way), closes
     * the pages, which unregisters them from the event bus, and signs out.
     */
    @After
    public void signOut() throws Exception {
        idle(300);
        for (ActivityController<? extends Activity> controller : opened) {
            controller.pause().stop().destroy();
        }
        HealthMgmtApplication.getApp().exitUserInfo();
    }

    private Activity open(ActivityController<? extends Activity> controller) {
        opened.add(controller);
        return controller.setup().get();
    }

    /**
     * Starts the page that the last navigation asked for.
     */
    private Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
        return open(Robolectric.buildActivity(type, intent[0]));
    }

    /**
     * The entry of the main page's message centre that shows the name, scrolled to along its row.
     */
    private Activity fromTheMessageCentre(String entry) throws Exception {
        Activity mainPage = open(Robolectric.buildActivity(MainActivity.class));
        await(() -> entries(root(mainPage)) != null && entries(root(mainPage)).getAdapter().getItemCount() > 0);
        ConfigMessageListView entries = entries(root(mainPage));
        for (int i = 0; find(entries, entry) == null; i++) {
            entries.scrollToPosition(i);
            idle(100);
        }
        tap(entries, entry);
        return next();
    }

    private static ConfigMessageListView entries(View view) {
        if (view instanceof ConfigMessageListView) {
            return (ConfigMessageListView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ConfigMessageListView found = entries(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The sign result tells success from failure, offers the settings only for Ywx, and closes. */
    @Test
    public void signResultShowsOutcomeAndCloses() throws Exception {
        PageNavigator.readyGoCaSignActivity(main, true, true);
        Activity ok = next();
        assertTrue(ok instanceof CaSignActivity);
        assertNotNull(find(root(ok), "签名成功"));
        assertTrue(ok.findViewById(R.id.casign_result_icon).isEnabled());
        assertEquals(View.VISIBLE, ok.findViewById(R.id.casign_setting_button).getVisibility());
        click(root(ok), R.id.casign_result_button);
        assertTrue(ok.isFinishing());

        PageNavigator.readyGoCaSignActivity(main, false, false);
        Activity failed = next();
        assertNotNull(find(root(failed), "签名失败"));
        assertFalse(failed.findViewById(R.id.casign_result_icon).isEnabled());
        assertEquals(View.GONE, failed.findViewById(R.id.casign_setting_button).getVisibility());
    }

    /**
     * An unsigned prescription is signed from its detail. Declining the certificate download
     * leaves it unsigned; the next try downloads the certificate, draws the stamp and signs the
     * same sign job, and the prescription then waits for its audit.
     */
    @Test
    public void prescriptionSignedWithTheCaCertificate() throws Exception {
        PageNavigator.readyGoPrescriptionDetailActivity(main, "RX-3004", false, false, false);
        Activity detail = next();
        await(() -> find(root(detail), "未签名") != null);
        tap(root(detail), "签名");
        await(() -> dialogShows("您尚未下载数字签名证书"));
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "取消");
        assertEquals("您尚未下载数字签名证书", toastText());

        tap(root(detail), "签名");
        signWithANewCertificate();
        Activity result = next();
        assertTrue(result instanceof CaSignActivity);
        assertNotNull(find(root(result), "签名成功"));
        await(() -> find(root(detail), "待审核") != null);
        assertEquals(1, server.list("signJobs").size());
    }

    /**
     * From the message centre's 审方 entry: the pharmacist passes a prescription behind the CA
     * signature; it moves from the prescriptions waiting to those in force, where it waits for
     * payment and its audit record opens.
     */
    @Test
    public void pharmacistPassesAPrescriptionWaitingForAudit() throws Exception {
        Activity audits = fromTheMessageCentre("审方");
        await(() -> find(root(audits), "李华：高血压") != null);
        tap(root(audits), "李华：高血压");
        Activity detail = next();
        await(() -> find(root(detail), "RX-3001") != null);
        tap(root(detail), "通过");
        confirm("确认通过审核？");
        signWithANewCertificate();
        await(() -> find(root(audits), "李华：高血压") == null);
        ((TabLayout) audits.findViewById(R.id.prescription_audit_list_tablayout)).getTabAt(1).select();
        await(() -> find(root(audits), "李华：高血压") != null);
        tap(root(audits), "李华：高血压");
        Activity passed = next();
        await(() -> find(root(passed), "待支付") != null);
        tap(root(passed), "审方结果");
        Activity record = next();
        await(() -> find(root(record), "王明") != null);
    }

    /** The audit list opens on the prescriptions waiting for audit; a tab shows those in force. */
    @Test
    public void auditListShowsWaitingThenInForceByTab() throws Exception {
        PageNavigator.readyGoAuditListActivity(main);
        Activity audits = next();
        assertTrue(audits instanceof AuditListActivity);
        await(() -> find(root(audits), "李华：高血压") != null);
        assertNotNull(find(root(audits), "张伟：冠心病"));
        assertNotNull(find(root(audits), "西药"));
        assertNotNull(find(root(audits), "中药 饮片/院内"));
        assertNull(find(root(audits), "陈静：失眠"));

        TabLayout tabs = audits.findViewById(R.id.prescription_audit_list_tablayout);
        tabs.getTabAt(1).select();
        await(() -> find(root(audits), "陈静：失眠") != null);
        assertNull(find(root(audits), "李华：高血压"));
    }

    /**
     * The message centre's continuation entry lists the applications waiting, with their
     * count on the tab; the other tab lists those dealt with.
     */
    @Test
    public void continuationApplicationsByTabWithWaitCount() throws Exception {
        Activity apply = fromTheMessageCentre("续方");
        assertTrue(apply instanceof ContinuationApplyActivity);
        await(() -> find(root(apply), "李华") != null);
        assertNotNull(find(root(apply), "高血压"));
        assertNotNull(find(root(apply), "1"));
        assertNull(find(root(apply), "张伟"));

        ((TabLayout) apply.findViewById(R.id.continuation_apply_tablayout)).getTabAt(1).select();
        await(() -> find(root(apply), "张伟") != null);
        assertNull(find(root(apply), "李华"));
    }

    /**
     * The hall, opened from the applications' preview, takes an application; its
     * order opens, and the doctor turns it down with a preset reason. An 其它 reason that reads as
     * empty (an empty box keeps 确定 off; typed "null" counts as empty) is asked for and not sent.
     */
    @Test
    public void applicationTakenInTheHallIsTurnedDown() throws Exception {
        Activity apply = fromTheMessageCentre("续方");
        await(() -> find(root(apply), "查看全部") != null);
        tap(root(apply), "查看全部");
        Activity hall = next();
        await(() -> find(root(hall), "陈静") != null);
        tap(root(hall), "接单");
        Activity order = next();
        await(() -> find(root(order), "处理中") != null);
        tap(root(order), "拒绝");
        tapInDialog("其它");
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).isEnabled());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edt_content)).setText("null");
        tapInDialog("确定");
        assertEquals("请输入其它原因", ShadowToast.getTextOfLatestToast());
        assertEquals(4, server.list("continuationOrders").get(2).get("orderStatus").getAsInt());
        tap(root(order), "拒绝");
        tapInDialog("需线下就诊");
        tapInDialog("确定");
        await(() -> find(root(order), "已失败") != null);
        assertNotNull(find(root(order), "【拒绝】因\"需线下就诊\"拒绝理由，您拒绝了患者的续方申请，已为患者退费"));
    }

    /** An application taken from the preview opens its order, whose fee is refunded. */
    @Test
    public void applicationTakenFromThePreviewIsRefunded() throws Exception {
        Activity apply = fromTheMessageCentre("续方");
        await(() -> find(root(apply), "接单") != null);
        tap(root(apply), "接单");
        Activity order = next();
        await(() -> find(root(order), "处理中") != null);
        tap(root(order), "退款");
        confirm("确定退还患者续方费用？");
        await(() -> find(root(order), "已为患者原路退还续方费用") != null);
        assertEquals(-5, server.list("continuationOrders").get(2).get("orderStatus").getAsInt());
    }

    /**
     * An accepted order's 开具处方 opens the prescription with the order's
     * drug, whose dose the doctor sets before submitting; the order then lists the prescription,
     * not yet submitted until it is signed.
     */
    @Test
    public void continuationPrescriptionIsListedWithItsOrder() throws Exception {
        Activity apply = fromTheMessageCentre("续方");
        await(() -> find(root(apply), "李华") != null);
        tap(root(apply), "李华");
        Activity order = next();
        await(() -> find(root(order), "处理中") != null);
        tap(root(order), "开具处方");
        FragmentActivity prescription = (FragmentActivity) next();
        await(() -> find(root(prescription), "苯磺酸氨氯地平片") != null);
        click(root(prescription), R.id.prescription_order_submit);
        assertEquals("请填写现病史", toastText());
        tap(root(prescription), "现病史");
        Activity field = next();
        ((EditText) field.findViewById(R.id.voice_text_content_edt)).setText("血压控制平稳，药将用完");
        click(root(field), R.id.navigation_toolbar_right);
        click(root(prescription), R.id.prescription_order_submit);
        assertEquals("苯磺酸氨氯地平片请输入单次剂量", toastText());
        tap(root(prescription), "苯磺酸氨氯地平片");
        await(() -> prescription.getSupportFragmentManager().findFragmentByTag("DrugDetailView") != null);
        idle(300);
        click(((DialogFragment) prescription.getSupportFragmentManager().findFragmentByTag("DrugDetailView")).getDialog().getWindow().getDecorView(), R.id.prescription_drug_save);
        click(root(prescription), R.id.prescription_order_submit);
        confirm("请问是否确认提交？");
        await(prescription::isFinishing);
        assertEquals("DOCTOR_CONTINUE_PRESCRIPTION", server.list("prescriptions").get(4).getAsJsonObject("prescriptionInfo").get("prescriptionType").getAsString());

        tap(root(apply), "李华");
        Activity again = next();
        await(() -> find(root(again), "查看处方") != null);
        tap(root(again), "查看处方");
        Activity prescriptions = next();
        await(() -> find(root(prescriptions), "未提交") != null);
    }

    /** An order's 复制 puts its order id on the clipboard. */
    @Test
    public void orderIdIsCopiedFromItsButton() throws Exception {
        PageNavigator.readyGoContinuationDetailActivity(main, "CO-4001");
        Activity order = next();
        await(() -> find(root(order), "CO-4001") != null);
        AppStart.tap(find(root(order), "复制"));
        assertEquals("已复制到剪贴板", toastText());
        assertEquals("CO-4001", order.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    /** The settings entry lists every continuation order, whatever its status. */
    @Test
    public void continuationRecordsListEveryOrder() throws Exception {
        ServiceOptionTable option = new ServiceOptionTable();
        option.setStatus(0);
        new SettingContinuationConfigExecutor().exec(main, option, null, new HashMap<>());
        Activity records = next();
        await(() -> find(root(records), "李华") != null);
        assertNotNull(find(root(records), "张伟"));
        assertNotNull(find(root(records), "已完成"));
    }

    /** Departments come from the server; a parent shows its children, and a leaf is returned. */
    @Test
    public void departmentPickReturnsTheChosenLeaf() throws Exception {
        DepartmentTable[] picked = new DepartmentTable[1];
        PageNavigator.readyGoDepartmentSelectActivity(main, null, result -> picked[0] = result);
        Activity select = next();
        await(() -> find(root(select), "内科") != null);
        AppStart.tap((View) find(root(select), "内科").getParent());
        await(() -> find(root(select), "心内科") != null);
        assertNotNull(find(root(select), "呼吸内科"));
        AppStart.tap((View) find(root(select), "心内科").getParent());
        AppStart.tap((View) find(root(select), "确定").getParent());
        await(() -> picked[0] != null);
        assertEquals("D101", picked[0].getTenantDeptId());
    }
}
