package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TabWidget;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.password.SetPasswordActivity;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static com.dornemex.mobile.healthmanagement.server.AppStart.accept;
import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.camera;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.permissionDialog;
import static com.dornemex.mobile.healthmanagement.server.AppStart.row;
import static com.dornemex.mobile.healthmanagement.server.AppStart.signIn;
import static com.dornemex.mobile.healthmanagement.server.AppStart.takePhoto;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs of the My tab, run from a signed-in main screen against the server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingTest {

    private StandInServer server;
    /**
     * The main page that the login opened. Tests start their clicks from it.
     */
    private Activity main;

    @Before
    public void signInAndOpenMyTab() throws Exception {
        server = StandInServer.start();
        main = signedIn("13800000001", "Doctor@2024");
        TabWidget tabs = main.findViewById(android.R.id.tabs);
        // The My tab is taken as the last tab, counted from getTabCount, not by a fixed position.
        tap(tabs.getChildTabViewAt(tabs.getTabCount() - 1));
        // Gives the tab's loads time to fill in the figures that the tests look for.
        idle(1000);
    }

    private static Activity signedIn(String phone, String password) throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The permission page may not open; it is accepted only when one is returned.
        Activity permissions = permissionDialog();
        if (permissions != null) {
            accept(permissions);
        }
        signIn(login, phone, password);
        Activity main = follow();
        // Fails the test early if the login led anywhere but the main page.
        assertTrue(main instanceof MainActivity);
        return main;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void passwordChangesWithTheSmsCodeAndTheNewOneSignsIn() throws Exception {
        click(root(main), R.id.tv_setting_about);
        Activity settings = follow();
        click(root(settings), R.id.ll_alter_password);
        Activity alter = follow();
        click(root(alter), R.id.login_input_vcode_btn);
        await(() -> !server.list("sentCodes").isEmpty());
        ((EditText) alter.findViewById(R.id.login_input_vcode_edt)).setText("000000".equals(code()) ? "111111" : "000000");
        click(root(alter), R.id.alter_password_submit);
        // The answer is asynchronous, so the test waits for the toast before reading it.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("验证码错误", toastText());

        ((EditText) alter.findViewById(R.id.login_input_vcode_edt)).setText(code());
        click(root(alter), R.id.alter_password_submit);
        Activity set = follow();
        assertTrue(set instanceof SetPasswordActivity);
        ((EditText) set.findViewById(R.id.set_password_input_1).findViewById(R.id.login_input_password_edt)).setText("New#Pass2025");
        ((EditText) set.findViewById(R.id.set_password_input_2).findViewById(R.id.login_input_password_edt)).setText("New#Pass2025");
        // Clears the earlier 验证码错误 toast so the wait below sees only the new one.
        ShadowToast.reset();
        click(root(set), R.id.set_password_sign_in);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("设置密码成功", toastText());
        // The new password must not be kept in the setting preferences under last_password.
        assertFalse(HealthMgmtApplication.getApp().getSharedPreferences("setting", Context.MODE_PRIVATE).getString("last_password", "").contains("New#Pass2025"));

        // Signs in again with the same phone and the new password; the assertion inside signedIn
        // proves the main page opens.
        signedIn("13800000001", "New#Pass2025");
    }

    @Test
    public void myTabShowsTheDoctorAndTheServiceFigures() throws Exception {
        // Each figure is awaited in turn, since the My tab fills them in from the server.
        for (String shown : new String[]{"王明", "98%", "12"}) {
            await(() -> find(root(main), shown) != null);
        }
    }

    @Test
    public void specialityEditIsSavedOnTheServer() throws Exception {
        click(root(main), R.id.ll_doctor_info);
        Activity info = follow();
        click(root(info), R.id.ll_doctor_alter_speciality);
        Activity edit = follow();
        ((EditText) edit.findViewById(R.id.alter_specail)).setText("糖尿病的长期管理");
        click(root(edit), R.id.btn_doctor_save);
        await(edit::isFinishing);
        // Reads the first doctor's stored record to check that the edit reached the server.
        JsonObject doctorInfo = server.list("doctors").get(0).getAsJsonObject("doctorInfo");
        assertEquals("糖尿病的长期管理", doctorInfo.get("speciality").getAsString());
    }

    /**
     * A photo taken for the avatar is uploaded and becomes the doctor's card picture, served where
     * the card points; a cancelled camera changes nothing.
     */
    @Test
    public void avatarPhotoBecomesTheCardPicture() throws Exception {
        camera();
        click(root(main), R.id.ll_doctor_info);
        Activity info = follow();
        // The same JsonObject is polled below for doctorAvatar, so the upload has to show up in
        // this object.
        JsonObject card = server.list("doctors").get(0).getAsJsonObject("doctorInfo");

        Activity cancelled = openCamera(info);
        // Answers the camera request with RESULT_CANCELED and no data, as a cancelled camera
        // would.
        shadowOf(cancelled).receiveResult(shadowOf(cancelled).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle(1000);
        // A cancelled camera must leave the card without an avatar.
        assertFalse(card.has("doctorAvatar"));

        // A 60 by 60 photo; its width is checked again below.
        takePhoto(openCamera(info), 60, 60);
        await(() -> card.has("doctorAvatar"));
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(card.get("doctorAvatar").getAsString()).build()).execute()) {
            // Fetches the URL stored on the card and decodes it; a width of 60 shows that the
            // uploaded photo itself is served there.
            assertEquals(60, BitmapFactory.decodeStream(served.body().byteStream()).getWidth());
        }
    }

    /**
     * Taps the avatar's change and chooses the camera; returns the page that starts the camera.
     */
    private static Activity openCamera(Activity info) throws Exception {
        click(root(info), R.id.txt_account_setting_change_image);
        // Taps the whole row that holds the 拍照 text in the chooser dialog, not the text alone.
        tap(row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "拍照")));
        return follow();
    }

    @Test
    public void noDisturbSwitchedOnKeepsTheNightWindow() throws Exception {
        click(root(main), R.id.tv_setting_about);
        Activity settings = follow();
        click(root(settings), R.id.txt_account_setting_no_disturb);
        Activity noDisturb = follow();
        // While the mode is off, the time window is hidden.
        assertEquals(View.GONE, noDisturb.findViewById(R.id.conlayout_start_time).getVisibility());
        // Switching the mode on both shows the window and saves modeStatus 1 on the server.
        click(root(noDisturb), R.id.cbx_set);
        await(() -> noDisturb.findViewById(R.id.conlayout_start_time).getVisibility() == View.VISIBLE);
        // The default window runs from 23:00 to 7:00 the next day.
        assertEquals("23:00", ((TextView) noDisturb.findViewById(R.id.tvw_start_time)).getText().toString());
        assertEquals("次日  7:00", ((TextView) noDisturb.findViewById(R.id.tvw_end_time)).getText().toString());
        assertEquals(1, server.list("doctors").get(0).getAsJsonObject("busyMode").get("modeStatus").getAsInt());
        // The settings page, still open underneath, shows the window as a summary.
        await(() -> find(root(settings), "23:00-7:00") != null);
    }

    /**
     * A start after 23:00, such as 23:30, can be picked and is kept.
     */
    @Test
    public void noDisturbStartCanBeLaterThanEleven() throws Exception {
        click(root(main), R.id.tv_setting_about);
        Activity settings = follow();
        click(root(settings), R.id.txt_account_setting_no_disturb);
        Activity noDisturb = follow();
        click(root(noDisturb), R.id.cbx_set);
        await(() -> noDisturb.findViewById(R.id.conlayout_start_time).getVisibility() == View.VISIBLE);
        click(root(noDisturb), R.id.conlayout_start_time);
        // The picker's wheels are found through the parent of the 分 label. The child at index 2 is
        // the one whose value 30 makes the start 23:30.
        ViewGroup wheels = (ViewGroup) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "分").getParent();
        ((NumberPicker) wheels.getChildAt(2)).setValue(30);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The page shows the picked start at once; the server copy is awaited on the next line.
        assertEquals("23:30", ((TextView) noDisturb.findViewById(R.id.tvw_start_time)).getText().toString());
        await(() -> "23:30".equals(server.list("doctors").get(0).getAsJsonObject("busyMode").get("startTime").getAsString()));
    }

    @Test
    public void aboutFindsTheVersionIsTheLatest() throws Exception {
        click(root(main), R.id.tv_setting_about);
        Activity settings = follow();
        click(root(settings), R.id.ll_alter_about);
        Activity about = follow();
        // The version text gets the (最新) mark once the version check has answered.
        await(() -> ((TextView) about.findViewById(R.id.about_tvw_version)).getText().toString().endsWith("(最新)"));
    }

    @Test
    public void hisNumberAndPasswordAreKeptForTheHospital() throws Exception {
        click(root(main), R.id.tv_setting_about);
        Activity settings = follow();
        click(root(settings), R.id.ll_alter_password_his);
        Activity his = follow();
        ((EditText) his.findViewById(R.id.his_password_code_edt)).setText("H0231");
        ((EditText) his.findViewById(R.id.his_password_pwd_edt)).setText("his-secret");
        click(root(his), R.id.his_password_pwd_btn);
        // The save closes the page only after it succeeds, so the reopen below reads the kept
        // values.
        await(his::isFinishing);

        click(root(settings), R.id.ll_alter_password_his);
        Activity again = follow();
        // The fields are filled in asynchronously, so the number is awaited before the password is
        // checked.
        await(() -> "H0231".equals(((EditText) again.findViewById(R.id.his_password_code_edt)).getText().toString()));
        assertEquals("his-secret", ((EditText) again.findViewById(R.id.his_password_pwd_edt)).getText().toString());
    }

    @Test
    public void logoutEndsTheSignInAndOpensLogin() throws Exception {
        click(root(main), R.id.tv_setting_about);
        Activity settings = follow();
        // Read before the logout, which ends the sign-in, so that the old token can be tried again
        // afterwards.
        String token = HealthMgmtApplication.getApp().getToken();
        click(root(settings), R.id.btn_setting_exit);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.dialog_tips_btn_agree);
        // The login page, past whatever else the logout starts on its way.
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && LoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        // The app must no longer count itself signed in.
        assertFalse(HealthMgmtApplication.getApp().isLogin());
        assertEquals(410001, ServiceGenerator.createService().logout(token).blockingFirst().getResultCode());
    }

    private String code() {
        return server.list("sentCodes").get(0).get("vcode").getAsString();
    }
}
