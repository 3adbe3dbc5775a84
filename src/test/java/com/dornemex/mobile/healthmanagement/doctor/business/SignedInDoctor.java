package com.dornemex.mobile.healthmanagement.doctor.business;

import static com.dornemex.mobile.healthmanagement.server.AppStart.idle;

import android.app.Activity;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.business.main.MainActivity;
import com.dornemex.mobile.healthmanagement.model.request.login.LoginReq;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;

/**
 * The seeded doctor signed in as the login page does it (its own request, then the same app
 * state), on the main page that a login opens. The login page itself is area A's job.
 */
public final class SignedInDoctor {

    private SignedInDoctor() {
    }

    public static Activity mainPage(StandInServer server) throws Exception {
        JsonObject doctor = server.list("doctors").get(0);
        LoginReq req = new LoginReq();
        req.setPhone(doctor.get("phone").getAsString());
        req.setPassword(doctor.get("password").getAsString());
        UserInfo userInfo = ServiceGenerator.createService().login(NetUtils.generateRequestBody(req)).blockingFirst().getData();
        HealthMgmtApplication.getApp().setUserInfo(userInfo);
        HealthMgmtApplication.getApp().setUpDoctorInfo(userInfo);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        return main;
    }
}
