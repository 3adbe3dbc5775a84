package com.dornemex.mobile.healthmanagement.doctor.business;

import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;

import android.app.Activity;

import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;

import org.robolectric.Robolectric;

/**
 * The seeded doctor signed in (StandInSignIn), on the main page that a login opens. The login page
 * itself is area A's job.
 */
public final class SignedInDoctor {

    private SignedInDoctor() {
    }

    public static Activity mainPage() throws Exception {
        StandInSignIn.signIn();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        return main;
    }
}
