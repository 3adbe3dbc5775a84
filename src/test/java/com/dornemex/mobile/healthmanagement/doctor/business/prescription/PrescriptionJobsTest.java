package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.RationalDrugUseStatus;
import com.dornemex.mobile.healthmanagement.model.request.login.LoginReq;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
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

/**
 * Writing a prescription and reading it back, through the pages as a doctor uses them.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionJobsTest {

    private StandInServer server;
    private Activity main;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void signIn() throws Exception {
        server = StandInServer.start();
        JsonObject doctor = server.list("doctors").get(0);
        LoginReq req = new LoginReq();
        req.setPhone(doctor.get("phone").getAsString());
        req.setPassword(doctor.get("password").getAsString());
        UserInfo userInfo = ServiceGenerator.createService().login(NetUtils.generateRequestBody(req)).blockingFirst().getData();
        HealthMgmtApplication.getApp().setUserInfo(userInfo);
        HealthMgmtApplication.getApp().setUpDoctorInfo(userInfo);
        main = open(Robolectric.buildActivity(FragmentActivity.class));
    }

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

    private Activity next() throws Exception {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        Class<? extends Activity> type = Class.forName(intent[0].getComponent().getClassName()).asSubclass(Activity.class);
        return open(Robolectric.buildActivity(type, intent[0]));
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** C1 and C6: a drug picked with its defaults is prescribed, and the detail shows it with its total. */
    @Test
    public void writtenPrescriptionComesBackInItsDetail() throws Exception {
        PageNavigator.readyGoPrescriptionOrderActivity(main, "pat-2001", "ord-7001", false, RationalDrugUseStatus.UNNEED, null, true, false, false);
        Activity order = next();
        await(() -> find(root(order), "原发性高血压") != null);

        ((View) find(root(order), "添加药品").getParent()).performClick();
        FragmentActivity drugs = (FragmentActivity) next();
        await(() -> find(root(drugs), "阿司匹林肠溶片") != null);
        View item = (View) find(root(drugs), "阿司匹林肠溶片").getParent();
        while (item.findViewById(R.id.item_drug_count_add) == null) {
            item = (View) item.getParent();
        }
        click(item, R.id.item_drug_count_add);
        await(() -> drugs.getSupportFragmentManager().findFragmentByTag("DrugDetailView") != null);
        DialogFragment detail = (DialogFragment) drugs.getSupportFragmentManager().findFragmentByTag("DrugDetailView");
        idle(300);
        click(detail.getDialog().getWindow().getDecorView(), R.id.prescription_drug_save);
        click(root(drugs), R.id.prescription_drug_btnsave);

        click(root(order), R.id.prescription_order_submit);
        await(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "请问是否确认提交？") != null);
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        await(order::isFinishing);

        JsonObject created = server.list("prescriptions").get(0);
        assertEquals("原发性高血压", created.getAsJsonObject("prescriptionInfo").getAsJsonArray("diagnosisList").get(0).getAsJsonObject().get("diseaseName").getAsString());
        String number = created.getAsJsonObject("prescriptionInfo").get("prescriptionNumber").getAsString();
        PageNavigator.readyGoPrescriptionDetailActivity(main, number, false, false, false);
        Activity shown = next();
        await(() -> find(root(shown), number) != null);
        assertNotNull(find(root(shown), "阿司匹林肠溶片"));
        assertNotNull(find(root(shown), shown.getString(R.string.prescription_rmb) + "15.50"));
    }
}
