/*
 * Checks the launcher's route once the stored settings say the app has been installed before. With
 * no token it should start login, and once the application holds a user info with a token, a
 * second launch should start the main activity. Each route is the class name of the next activity
 * the splash screen queued.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.splash;

import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.launch;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the first start, the launcher opens login or, with a saved login, the main tabs. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The wait lasts until the splash screen has queued an activity start, so the route is read
     * only after it is chosen; getNextStartedActivity then takes that intent off the queue.
     */
    private static String routeOfLaunch() throws Exception {
        Activity splash = launch();
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void laterLaunchOpensLoginOrMainByTheSavedLogin() throws Exception {
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        // These two settings mark an earlier install; no user info is set yet, so the first
        // expected route is login.
        SettingUtils.set(app, "first_install_key", false);
        SettingUtils.set(app, "last_install_version", 330);
        assertEquals(LoginActivity.class.getName(), routeOfLaunch());

        UserInfo userInfo = new UserInfo();
        userInfo.setToken("token-1");
        // The settings are kept, so only the token differs between the two launches.
        app.setUserInfo(userInfo);
        assertEquals(MainActivity.class.getName(), routeOfLaunch());
    }
}
