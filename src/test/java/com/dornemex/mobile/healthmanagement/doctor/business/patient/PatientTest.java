package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.app.Activity;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient screens of a doctor signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {

    private Activity host;

    @Before
    public void signIn() throws Exception {
        StandInSignIn.signIn();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The profile shows the patient, the family members on the account and the first one's
     * medical records.
     */
    @Test
    public void profileShowsThePatientHisFamilyAndRecords() throws Exception {
        PageNavigator.readyGoPatientInfoActivity(host, "pat-2001");
        Activity profile = Robolectric.buildActivity(PatientInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(2000);
        screen(profile, "patient-info");
        View root = profile.getWindow().getDecorView();
        assertNotNull(find(root, "李华"));
        assertNotNull(find(root, "李小雨"));
        assertNotNull(find(root, "原发性高血压"));
    }

    /**
     * Patients ticked in an opened group are handed back when the doctor goes on.
     */
    @Test
    public void patientsPickedInAGroupAreHandedBack() throws Exception {
        List<PatientModel> picked = new ArrayList<>();
        PageNavigator.readyGoPatientSelectActivity(host, picked::addAll);
        Activity select = Robolectric.buildActivity(PatientSelectActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(1000);
        row(find(select.getWindow().getDecorView(), "高血压")).performClick();
        idle(500);
        screen(select, "patient-select");
        row(find(select.getWindow().getDecorView(), "张伟")).performClick();
        click(select.getWindow().getDecorView(), R.id.patient_select_btn);
        assertEquals(1, picked.size());
        assertEquals("pat-2002", picked.get(0).getCloudUserId());
    }

    private static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
