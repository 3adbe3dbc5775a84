/*
 * Checks the application's session handling under Robolectric. The first test stores a login, runs
 * onCreate again, reads the token and tenant back, then logs out and keeps the doctor id. The
 * second test passes a 410001 response to a BaseApiSubscriber while a page is open, then checks
 * that the session has ended and where the app went.
 */
package com.dornemex.mobile.healthmanagement.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.notify.NotifyAcitvity;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
        // The JSON sets only the token, defaultTenantId and doctorInfo.doctorOpenId, which are the
        // values read back below.
        UserInfo userInfo = new Gson().fromJson("{\"token\":\"t1\",\"defaultTenantId\":\"00131\","
                + "\"doctorInfo\":{\"doctorOpenId\":\"d1\"}}", UserInfo.class);
        app.setUserInfo(userInfo);
        app.setUpDoctorInfo(userInfo);

        // onCreate runs a second time, so the checks read the login state after the application's
        // start-up code has run again.
        app.onCreate();
        assertTrue(app.isLogin());
        assertEquals("t1", app.getToken());
        assertEquals("00131", app.getSelectedTenantId());

        // Logging out and starting again clears the login, but getDoctorOpenId still returns d1.
        app.exitUserInfo();
        app.onCreate();
        assertFalse(app.isLogin());
        assertEquals("d1", app.getDoctorOpenId());
    }

    /**
     * A request answered with 410001 ends the session from wherever it was made: the page in
     * front logs out, closes and opens the login page.
     */
    @Test
    public void anExpiredTokenLogsOutAndOpensLogin() {
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        app.setUserInfo(new Gson().fromJson("{\"token\":\"t1\"}", UserInfo.class));
        // setup() takes the page through create, start and resume, so it is the open page when the
        // response arrives.
        NotifyAcitvity page = Robolectric.buildActivity(NotifyAcitvity.class).setup().get();

        BaseResponse expired = new Gson().fromJson("{\"resultCode\":410001,\"resultDesc\":\"登录已过期\"}", BaseResponse.class);
        // The subscriber's own callbacks do nothing, so the logout, finish and navigation checked
        // below come from BaseApiSubscriber.onNext itself.
        new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        }.onNext(expired);

        assertFalse(app.isLogin());
        assertTrue(page.isFinishing());
        // If the page started no activity, getNextStartedActivity returns null and this line fails
        // with an exception.
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
