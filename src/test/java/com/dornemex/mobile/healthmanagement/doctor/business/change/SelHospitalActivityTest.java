/*
 * Drives the doctor app under Robolectric against a StandInServer. A doctor with two hospitals and
 * no default signs in and lands on hospital selection. The tests check that the chosen hospital
 * becomes both the app's selected tenant and the server's defaultTenantId. signInForTheFirstTime
 * reaches the selection screen. choose then taps a hospital row, optionally confirms, and collects
 * started activities until MainActivity shows up. Each test starts its own server before signing
 * in, so every test runs against fresh server data.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.change;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AlterPasswordActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static com.dornemex.mobile.healthmanagement.server.AppStart.accept;
import static com.dornemex.mobile.healthmanagement.server.AppStart.await;
import static com.dornemex.mobile.healthmanagement.server.AppStart.click;
import static com.dornemex.mobile.healthmanagement.server.AppStart.find;
import static com.dornemex.mobile.healthmanagement.server.AppStart.follow;
import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;
import static com.dornemex.mobile.healthmanagement.server.AppStart.permissionDialog;
import static com.dornemex.mobile.healthmanagement.server.AppStart.signIn;
import static com.dornemex.mobile.healthmanagement.server.AppStart.tap;
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A doctor of two hospitals with no default signs in for the first time and picks one, and
 * later switches.
 */
@RunWith(RobolectricTestRunner.class)
public class SelHospitalActivityTest {

    @Test
    public void chosenHospitalBecomesTheDefaultThenMainAndPasswordOpen() throws Exception {
        StandInServer server = StandInServer.start();
        Activity select = signInForTheFirstTime();
        View root = select.getWindow().getDecorView();
        // Confirming before any row is tapped only raises the toast; the screen stays put.
        click(root, R.id.btn_change_confirm);
        assertEquals("请选择医院", toastText());

        // A confirm button is given, so choose waits for two started activities: main and the
        // password change screen that this first sign-in also opens.
        List<String> opened = choose(root, "浏阳市中医医院", R.id.btn_change_confirm);
        assertTrue(opened.contains(MainActivity.class.getName()));
        assertTrue(opened.contains(AlterPasswordActivity.class.getName()));
        // After confirming, the app's selected tenant and doctor info reflect the hospital just
        // chosen.
        assertEquals("00312", HealthMgmtApplication.getApp().getSelectedTenantId());
        assertEquals("doc-1013", HealthMgmtApplication.getApp().getDoctorInfo().getDoctorOpenId());
        // Index 1 of the server's doctors list is the doctor signed in here, as in the other
        // tests. Its stored defaultTenantId shows the choice reached the server, not just the app.
        JsonObject doctor = server.list("doctors").get(1);
        assertEquals("00312", doctor.get("defaultTenantId").getAsString());
    }

    /**
     * The settings switch the working hospital through the same request, and main restarts.
     */
    @Test
    public void settingsSwitchTheWorkingHospital() throws Exception {
        StandInServer server = StandInServer.start();
        // Picking the other hospital first makes the later switch a real change, from 00312 to
        // 00311.
        choose(signInForTheFirstTime().getWindow().getDecorView(), "浏阳市中医医院", R.id.btn_change_confirm);
        Activity settings = Robolectric.buildActivity(AccountSettingActivity.class).setup().get();
        click(settings.getWindow().getDecorView(), R.id.ll_alter_hospital);
        // The settings list hospitals in a dialog without a confirm button. Passing 0 makes choose
        // skip the click and stop as soon as main has started.
        List<String> opened = choose(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "浏阳市人民医院", 0);
        assertEquals(MainActivity.class.getName(), opened.get(0));
        // Settings finishing shows main is restarted in its place rather than opened on top.
        assertTrue(settings.isFinishing());
        assertEquals("00311", HealthMgmtApplication.getApp().getSelectedTenantId());
        assertEquals("00311", server.list("doctors").get(1).get("defaultTenantId").getAsString());
    }

    /**
     * Main shows the doctor's finished reward tasks; closing the notice marks them read, so
     * the next start shows none.
     */
    @Test
    public void rewardNoticeShowsOnMainAndClosingItMarksTheTasksRead() throws Exception {
        StandInServer server = StandInServer.start();
        choose(signInForTheFirstTime().getWindow().getDecorView(), "浏阳市人民医院", R.id.btn_change_confirm);
        // Starting main after a hospital is chosen is what brings up the reward notice as a popup
        // window.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The notice comes after a request, so the test polls for the popup instead of reading it
        // at once.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View notice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Waiting for a task name ensures the list has loaded before the total is read.
        await(() -> find(notice, "完善个人简介") != null);
        assertEquals("30.0", ((TextView) notice.findViewById(R.id.tvw_all_amount)).getText().toString());
        click(notice, R.id.icon_close);
        // Closing the notice sends a request; polling until the doctor's taskInfoList on the
        // server is empty confirms the tasks were marked read.
        await(() -> server.list("doctors").get(1).getAsJsonObject("reward").getAsJsonArray("taskInfoList").size() == 0);
    }

    /**
     * Accepts the permission prompt only when permissionDialog returns one, then signs in by phone
     * and password. The next started activity must be hospital selection, since this doctor has no
     * default.
     */
    private static Activity signInForTheFirstTime() throws Exception {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity permissions = permissionDialog();
        if (permissions != null) {
            accept(permissions);
        }
        signIn(login, "13800000002", "Doctor@2024");
        Activity select = follow();
        assertTrue(select instanceof SelHospitalActivity);
        return select;
    }

    /**
     * Taps the hospital's row (and the confirm button, when one is given); returns the activities
     * that the app then opens.
     */
    private static List<String> choose(View root, String hospital, int confirm) throws Exception {
        // The found text view sits inside the row, and its parent is the view that takes the tap.
        tap((View) find(root, hospital).getParent());
        // Lets the row's selection settle before confirm is clicked.
        idle(300);
        if (confirm != 0) {
            click(root, confirm);
        }
        List<String> opened = new ArrayList<>();
        // Each poll takes at most one started intent, in start order. With a confirm button it
        // stops at two recorded activities that include main. With 0 it stops at the first main,
        // so opened.get(0) is main when nothing else started before it.
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getClassName());
            }
            return opened.contains(MainActivity.class.getName()) && (confirm == 0 || opened.size() == 2);
        });
        return opened;
    }
}
