package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.business.SignedInDoctor;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.PopwinViewConsultationRejectBinding;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A consultation application that the doctor is invited to, opened as the chat banner does.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultationJobsTest {

    private StandInServer server;
    private Activity detail;

    @Before
    public void openApplication() throws Exception {
        server = StandInServer.start();
        PageNavigator.readyGoConsultationDetailActivity(SignedInDoctor.mainPage(), "apply-7001");
        detail = follow();
        assertTrue(detail instanceof ConsultationDetailActivity);
        await(() -> find(detail.getWindow().getDecorView(), "赵强") != null);
    }

    private JsonObject me() {
        return server.list("consultations").get(0).getAsJsonArray("members").get(2).getAsJsonObject();
    }

    /** D27: accepting joins the consultation and opens its group chat. */
    @Test
    public void acceptingJoinsAndOpensTheGroupChat() throws Exception {
        View root = detail.getWindow().getDecorView();
        assertNotNull(find(root, "2/3"));
        find(root, "接受").performClick();
        await(() -> me().get("memberStatus").getAsInt() == 1 && find(root, "3/3") != null);
        assertEquals(ChattingActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** D27: rejecting with a typed reason sends that reason. */
    @Test
    public void rejectingSendsTheTypedReason() throws Exception {
        View root = detail.getWindow().getDecorView();
        find(root, "拒绝").performClick();
        await(() -> detail.getFragmentManager().findFragmentByTag("") != null);
        View popup = detail.getFragmentManager().findFragmentByTag("").getView();
        PopwinViewConsultationRejectBinding binding = DataBindingUtil.findBinding(popup);
        await(() -> find(popup, "其他") != null);
        ((View) find(popup, "其他").getParent()).performClick();
        binding.consultationRejectEdt.setText("");
        binding.consultationRejectEdt.append("本周出差");
        binding.consultationRejectSubmit.performClick();
        await(() -> me().get("memberStatus").getAsInt() == -1);
        assertEquals("本周出差", me().get("refuseReason").getAsString());
    }

    /** D26: the patient's disease information and reports of the application. */
    @Test
    public void diseaseInformationIsShown() throws Exception {
        tap(detail.getWindow().getDecorView(), "李华");
        View disease = follow().getWindow().getDecorView();
        await(() -> find(disease, "头晕两周，血压160/100。") != null);
        assertNotNull(find(disease, "高血压"));
        assertNotNull(find(disease, "心电图报告"));
    }

    /** D25: all doctors of the application with their answers. */
    @Test
    public void allMembersAreListed() throws Exception {
        tap(detail.getWindow().getDecorView(), "会诊成员");
        View members = follow().getWindow().getDecorView();
        await(() -> find(members, "王明") != null);
        assertNotNull(find(members, "主诊"));
        assertNotNull(find(members, "未响应"));
    }
}
