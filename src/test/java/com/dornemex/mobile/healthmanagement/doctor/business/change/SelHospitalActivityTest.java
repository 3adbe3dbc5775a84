package com.dornemex.mobile.healthmanagement.doctor.business.change;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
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
import static com.dornemex.mobile.healthmanagement.server.AppStart.toastText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A doctor of two hospitals with no default signs in for the first time and picks one.
 */
@RunWith(RobolectricTestRunner.class)
public class SelHospitalActivityTest {

    @Test
    public void chosenHospitalBecomesTheDefaultThenMainAndPasswordOpen() throws Exception {
        StandInServer server = StandInServer.start();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Activity permissions = permissionDialog();
        if (permissions != null) {
            accept(permissions);
        }
        signIn(login, "13800000002", "Doctor@2024");
        Activity select = follow();
        assertTrue(select instanceof SelHospitalActivity);
        View root = select.getWindow().getDecorView();

        click(root, R.id.btn_change_confirm);
        assertEquals("请选择医院", toastText());

        ((View) find(root, "浏阳市中医医院").getParent()).performClick();
        idle(300);
        click(root, R.id.btn_change_confirm);
        List<String> opened = new ArrayList<>();
        await(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                opened.add(next.getComponent().getClassName());
            }
            return opened.size() == 2;
        });
        assertTrue(opened.contains(MainActivity.class.getName()));
        assertTrue(opened.contains(AlterPasswordActivity.class.getName()));
        assertEquals("00312", HealthMgmtApplication.getApp().getSelectedTenantId());
        assertEquals("doc-1012", HealthMgmtApplication.getApp().getDoctorInfo().getDoctorOpenId());
        JsonObject doctor = server.list("doctors").get(1);
        assertEquals("00312", doctor.get("defaultTenantId").getAsString());
    }
}
