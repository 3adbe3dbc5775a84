package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The doctor's follow-up plans, opened from the signed-in app as the message list's entry does.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowupPlanJobsTest {

    private StandInServer server;
    private Activity plans;

    @Before
    public void openPlans() throws Exception {
        server = StandInServer.start();
        PageNavigator.readyGoFollowupPlanListActivity(SignedInDoctor.mainPage(), "", false);
        plans = follow();
        assertTrue(plans instanceof FollowupPlanListActivity);
    }

    /** D1: the list shows each plan with its patient count. */
    @Test
    public void plansAreListed() throws Exception {
        View root = plans.getWindow().getDecorView();
        await(() -> find(root, "高血压随访计划") != null);
        assertNotNull(find(root, "2位随访患者"));
        assertNotNull(find(root, "糖尿病随访计划"));
    }

    /** D12: the plans that one patient is in, with their state, hospital and doctor. */
    @Test
    public void patientPlansAreListed() throws Exception {
        PageNavigator.readyGoFollowupScheduleListActivity(plans, "pat-2001", "cp-2001");
        View root = follow().getWindow().getDecorView();
        await(() -> find(root, "随访中") != null);
        assertNotNull(find(root, "已结束"));
        assertNotNull(find(root, "浏阳市人民医院  王明"));
    }

    /** D7: a plan's content, and on its second tab the patients in it. */
    @Test
    public void planContentAndPatientsAreShown() throws Exception {
        PageNavigator.readyGoFollowupPlanContentActivity(plans, "plan-5001");
        View root = follow().getWindow().getDecorView();
        await(() -> find(root, "每两周复查血压") != null);
        View patientsTab = find(root, "随访患者(2)");
        while (!patientsTab.hasOnClickListeners()) {
            patientsTab = (View) patientsTab.getParent();
        }
        patientsTab.performClick();
        await(() -> find(root, "2026-11-01 开始") != null);
        assertNotNull(find(root, "李华"));
    }
}
