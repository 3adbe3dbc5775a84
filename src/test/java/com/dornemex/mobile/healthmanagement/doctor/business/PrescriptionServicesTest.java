package com.dornemex.mobile.healthmanagement.doctor.business;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.config.executor.message.ContinuationConfigExecutor;
import com.dornemex.mobile.healthmanagement.config.executor.myitem.SettingContinuationConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.AuditListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.casign.CaSignActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationApplyActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionTmpSelectActivity;
import com.dornemex.mobile.healthmanagement.model.request.login.LoginReq;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.google.gson.JsonObject;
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

/**
 * Prescription audit, CA signing and continuation, opened as their entries open them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionServicesTest {

    private Activity main;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    /**
     * Signs the seeded doctor in through the app's own login call, as the login page does, and
     * opens a page to start from.
     */
    @Before
    public void signIn() throws Exception {
        JsonObject doctor = StandInServer.start().list("doctors").get(0);
        LoginReq req = new LoginReq();
        req.setPhone(doctor.get("phone").getAsString());
        req.setPassword(doctor.get("password").getAsString());
        UserInfo userInfo = ServiceGenerator.createService().login(NetUtils.generateRequestBody(req)).blockingFirst().getData();
        HealthMgmtApplication.getApp().setUserInfo(userInfo);
        HealthMgmtApplication.getApp().setUpDoctorInfo(userInfo);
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
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return open(Robolectric.buildActivity(type, intent));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** C19: the sign result tells success from failure, offers the settings only for Ywx, and closes. */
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

    /** C16: the audit list opens on the prescriptions waiting for audit; a tab shows those in force. */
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
     * C34: the message centre's continuation entry lists the applications waiting, with their
     * count on the tab; the other tab lists those dealt with.
     */
    @Test
    public void continuationApplicationsByTabWithWaitCount() throws Exception {
        ServiceOptionTable option = new ServiceOptionTable();
        option.setStatus(0);
        new ContinuationConfigExecutor().exec(main, option, null, new HashMap<>());
        Activity apply = next();
        assertTrue(apply instanceof ContinuationApplyActivity);
        await(() -> find(root(apply), "李华") != null);
        assertNotNull(find(root(apply), "高血压"));
        assertNotNull(find(root(apply), "1"));
        assertNull(find(root(apply), "张伟"));

        ((TabLayout) apply.findViewById(R.id.continuation_apply_tablayout)).getTabAt(1).select();
        await(() -> find(root(apply), "张伟") != null);
        assertNull(find(root(apply), "李华"));
    }

    /** C38: the settings entry lists every continuation order, whatever its status. */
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

    /** C39: departments come from the server; a parent shows its children, and a leaf is returned. */
    @Test
    public void departmentPickReturnsTheChosenLeaf() throws Exception {
        DepartmentTable[] picked = new DepartmentTable[1];
        PageNavigator.readyGoDepartmentSelectActivity(main, null, result -> picked[0] = result);
        Activity select = next();
        await(() -> find(root(select), "内科") != null);
        ((View) find(root(select), "内科").getParent()).performClick();
        await(() -> find(root(select), "心内科") != null);
        assertNotNull(find(root(select), "呼吸内科"));
        ((View) find(root(select), "心内科").getParent()).performClick();
        idle(300);
        ((View) find(root(select), "确定").getParent()).performClick();
        await(() -> picked[0] != null);
        assertEquals("D101", picked[0].getTenantDeptId());
    }

    /** C13: the doctor's templates are listed, and tapping one opens it to pick what to apply. */
    @Test
    public void templateListOpensTheChosenTemplate() throws Exception {
        PageNavigator.readyGoPrescriptionTemplateChooseActivity(main, template -> { });
        Activity templates = next();
        await(() -> find(root(templates), "高血压常用方") != null);
        ((View) find(root(templates), "高血压常用方").getParent()).performClick();
        Activity select = next();
        assertTrue(select instanceof PrescriptionTmpSelectActivity);
    }
}
