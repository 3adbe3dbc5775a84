/*
 * Carries the app from launch to the login screen in reachLogin, starting a fresh server and
 * taking the first doctor in its doctors list. Launch must open the splash screen and then the
 * welcome screen, whose agreement is agreed to before login opens. A permission dialog is accepted
 * only when one shows. Each test then signs in or resets the password with that doctor's phone and
 * password. It checks the next activity, the toast text, the app's login flag, the saved settings
 * and the server's list of sent codes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.splash.SplashActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.welcome.SlideWelcomeActivity;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;
import com.google.gson.JsonObject;
import com.mivovan.processor.compiler.PageNavigator;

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

    /**
     * Started anew before each test. Its doctors, sessions and sentCodes lists supply the sign-in
     * data and record what the app sent.
     */
    private StandInServer server;
    private JsonObject doctor;
    private Activity login;

    @Before
    public void reachLogin() throws Exception {
        server = StandInServer.start();
        doctor = server.list("doctors").get(0);
        // launch must give the splash screen, and each follow() call then yields the next screen
        // in the start order.
        assertTrue(launch() instanceof SplashActivity);
        Activity welcome = follow();
        assertTrue(welcome instanceof SlideWelcomeActivity);
        click(agreeToEnter(welcome).getContentView(), R.id.btn_agree);
        login = follow();
        assertTrue(login instanceof LoginActivity);
        // The permission dialog may not appear, so it is accepted only when permissionDialog
        // returns one.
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
        // A signed-in doctor lands on a main page with exactly four tabs.
        assertEquals(4, ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getTabCount());
        // Every session the server holds must show its toUserName somewhere on the main page's
        // window.
        for (JsonObject session : server.list("sessions")) {
            await(() -> find(main.getWindow().getDecorView(), session.get("toUserName").getAsString()) != null);
        }
    }

    /**
     * The password kept for the silent login that a launch after an upgrade makes is not stored as
     * typed, and that login still reaches the main tabs.
     */
    @Test
    public void keptPasswordIsNotPlainAndSignsInSilentlyAfterAnUpgrade() throws Exception {
        String password = doctor.get("password").getAsString();
        signIn(login, doctor.get("phone").getAsString(), password);
        assertTrue(follow() instanceof MainActivity);
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        // Reads last_password from the setting preferences, with an empty default when it is
        // absent. The stored value must not contain the typed password as a substring.
        assertFalse(app.getSharedPreferences("setting", Context.MODE_PRIVATE).getString("last_password", "").contains(password));

        // Writes 320 as the last install version. The next launch is then expected to go from
        // splash straight to main, with no login screen, and leave the app signed in.
        SettingUtils.set(app, "last_install_version", 320);
        assertTrue(launch() instanceof SplashActivity);
        assertTrue(follow() instanceof MainActivity);
        assertTrue(app.isLogin());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() throws Exception {
        signIn(login, doctor.get("phone").getAsString(), "wrong-password");
        // Waits for any toast, then checks that its text is the server's error message.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("账号或密码错误", toastText());
        idle(500);
        // No activity was started, and login is neither finishing nor signed in, so a refused
        // password keeps the doctor on the login form.
        assertNull(shadowOf(HealthMgmtApplication.getApp()).getNextStartedActivity());
        assertFalse(login.isFinishing());
        assertFalse(HealthMgmtApplication.getApp().isLogin());
    }

    /**
     * The default mode: the code goes to the typed phone and the button counts down; a wrong code
     * is refused, the one sent signs in.
     */
    @Test
    public void smsCodeSentToThePhoneSignsIn() throws Exception {
        String phone = doctor.get("phone").getAsString();
        ((EditText) login.findViewById(R.id.login_autotxt_username)).setText(phone);
        // Runs pending main-thread work after the phone is typed, before the code button is
        // clicked.
        idle(300);
        click(login.getWindow().getDecorView(), R.id.login_input_vcode_btn);
        await(() -> !server.list("sentCodes").isEmpty());
        // The server records every code it sends, and the first one is the right code. The wrong
        // code tried next is 000000, or 111111 when 000000 was sent, so it can never match.
        String code = server.list("sentCodes").get(0).get("vcode").getAsString();
        TextView resend = login.findViewById(R.id.login_input_vcode_btn);
        // While the resend countdown runs, the button's text ends in s后重发 and the button is
        // disabled.
        await(() -> resend.getText().toString().endsWith("s后重发"));
        assertFalse(resend.isEnabled());

        ((EditText) login.findViewById(R.id.login_input_vcode_edt)).setText("000000".equals(code) ? "111111" : "000000");
        // Clears earlier toasts, so the await below sees only the toast from this sign-in.
        ShadowToast.reset();
        click(login.getWindow().getDecorView(), R.id.login_btn_sign_in);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", toastText());

        ((EditText) login.findViewById(R.id.login_input_vcode_edt)).setText(code);
        click(login.getWindow().getDecorView(), R.id.login_btn_sign_in);
        assertTrue(follow() instanceof MainActivity);
    }

    /**
     * A forgotten password is reset with the code sent to the phone, and the new one signs in.
     */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        String phone = doctor.get("phone").getAsString();
        // PageNavigator opens the forgotten-password screen with the phone already given, so only
        // the code and the new password are typed there.
        PageNavigator.readyGoForgetActivity(login, phone);
        Activity forget = follow();
        click(forget.getWindow().getDecorView(), R.id.login_input_vcode_btn);
        await(() -> !server.list("sentCodes").isEmpty());
        String code = server.list("sentCodes").get(0).get("vcode").getAsString();
        ((EditText) forget.findViewById(R.id.login_input_vcode_edt)).setText("000000".equals(code) ? "111111" : "000000");
        ((EditText) forget.findViewById(R.id.login_input_password_edt)).setText("Reset#Pass2026");
        // Same wrong-code choice as in the SMS test. Resetting the toasts first lets the await
        // catch only this refusal.
        ShadowToast.reset();
        click(forget.getWindow().getDecorView(), R.id.forget_btn_confirm);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", toastText());

        ((EditText) forget.findViewById(R.id.login_input_vcode_edt)).setText(code);
        click(forget.getWindow().getDecorView(), R.id.forget_btn_confirm);
        // A successful reset finishes the forget screen. The sign-in then uses the login activity
        // kept from reachLogin and the new password.
        await(forget::isFinishing);
        signIn(login, phone, "Reset#Pass2026");
        assertTrue(follow() instanceof MainActivity);
    }
}
