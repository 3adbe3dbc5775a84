package com.dornemex.mobile.healthmanagement.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HealthMgmtApplicationTest {

    /**
     * Splash decides between main and login from the stored session before any request, and the
     * login page shows the last doctor's card after a logout.
     */
    @Test
    public void loginSurvivesRestartAndLogoutKeepsTheDoctorCard() {
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        UserInfo userInfo = new Gson().fromJson("{\"token\":\"t1\",\"defaultTenantId\":\"00131\","
                + "\"doctorInfo\":{\"doctorOpenId\":\"d1\"}}", UserInfo.class);
        app.setUserInfo(userInfo);
        app.setUpDoctorInfo(userInfo);

        app.onCreate();
        assertTrue(app.isLogin());
        assertEquals("t1", app.getToken());
        assertEquals("00131", app.getSelectedTenantId());

        app.exitUserInfo();
        app.onCreate();
        assertFalse(app.isLogin());
        assertEquals("d1", app.getDoctorOpenId());
    }
}
