package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.app.Activity;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.business.StandInSignIn;
import com.mivovan.processor.compiler.PageNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.screen;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The patient screens of a doctor signed in at the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientTest {

    /**
     * The profile shows the patient, the family members on the account and the first one's
     * medical records.
     */
    @Test
    public void profileShowsThePatientHisFamilyAndRecords() throws Exception {
        StandInSignIn.signIn();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PageNavigator.readyGoPatientInfoActivity(host, "pat-2001");
        Activity profile = Robolectric.buildActivity(PatientInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        idle(2000);
        screen(profile, "patient-info");
        View root = profile.getWindow().getDecorView();
        assertNotNull(find(root, "李华"));
        assertNotNull(find(root, "李小雨"));
        assertNotNull(find(root, "原发性高血压"));
    }
}
