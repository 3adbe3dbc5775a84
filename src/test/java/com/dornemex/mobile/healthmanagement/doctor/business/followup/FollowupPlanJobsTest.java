package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.server.AreaDRoutes;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor's follow-up plans, opened from the signed-in app as the message list's entry does.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowupPlanJobsTest {

    private StandInServer server;
    private Activity plans;

    @Before
    public void openPlans() throws Exception {
        server = AreaDRoutes.addTo(StandInServer.start());
        PageNavigator.readyGoFollowupPlanListActivity(SignedInDoctor.mainPage(server), "", false);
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

    /** D2: in edit mode, select all and confirm: the plans are gone from the server and the list. */
    @Test
    public void selectedPlansAreDeleted() throws Exception {
        View root = plans.getWindow().getDecorView();
        await(() -> find(root, "高血压随访计划") != null);
        click(root, R.id.navigation_toolbar_right);
        await(() -> find(root, "全选") != null);
        ((View) find(root, "全选").getParent()).performClick();
        find(root, "删除").performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        await(() -> server.list("accessPlans").isEmpty() && find(root, "高血压随访计划") == null);
        assertEquals("管理", ((android.widget.TextView) root.findViewById(R.id.navigation_toolbar_right_text)).getText().toString());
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
}
