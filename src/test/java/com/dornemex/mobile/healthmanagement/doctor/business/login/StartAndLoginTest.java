package com.dornemex.mobile.healthmanagement.doctor.business.login;

import android.app.Activity;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.splash.SplashActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.welcome.SlideWelcomeActivity;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static com.dornemex.mobile.healthmanagement.server.AppStart.accept;
import static com.dornemex.mobile.healthmanagement.server.AppStart.agreeToEnter;
import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.launch;
import static com.dornemex.mobile.healthmanagement.server.AppStart.permissionDialog;
import static com.dornemex.mobile.healthmanagement.server.AppStart.signIn;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The first start as the manifest joins it: splash, welcome and agreement, then login.
 */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    private StandInServer server;
    private JsonObject doctor;
    private Activity login;

    @Before
    public void reachLogin() throws Exception {
        server = StandInServer.start();
        doctor = server.list("doctors").get(0);
        assertTrue(launch() instanceof SplashActivity);
        Activity welcome = follow();
        assertTrue(welcome instanceof SlideWelcomeActivity);
        click(agreeToEnter(welcome).getContentView(), R.id.btn_agree);
        login = follow();
        assertTrue(login instanceof LoginActivity);
        Activity permissions = permissionDialog();
        if (permissions != null) {
            accept(permissions);
        }
    }

    @Test
    public void seededDoctorLandsOnMainWithSessions() throws Exception {
        signIn(login, doctor.get("phone").getAsString(), doctor.get("password").getAsString());
        Activity main = follow();
        assertTrue(main instanceof MainActivity);
        assertTrue(HealthMgmtApplication.getApp().isLogin());
        assertEquals(4, ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getTabCount());
        for (JsonObject session : server.list("sessions")) {
            await(() -> find(main.getWindow().getDecorView(), session.get("toUserName").getAsString()) != null);
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        signIn(login, doctor.get("phone").getAsString(), "wrong-password");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", toastText());
        idle(500);
        assertNull(shadowOf(HealthMgmtApplication.getApp()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(HealthMgmtApplication.getApp().isLogin());
    }
}
