package com.dornemex.mobile.healthmanagement.doctor.business;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.model.request.login.LoginReq;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.netservice.ServiceGenerator;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * For the tests that start inside the app: the seeded doctor signs in at a fresh server stand-in
 * with the login page's own request, and the app keeps the answer as its login does.
 */
public class StandInSignIn {

    public static StandInServer signIn() throws Exception {
        clearStatics();
        StandInServer server = StandInServer.start();
        JsonObject doctor = server.list("doctors").get(0);
        LoginReq req = new LoginReq();
        req.setPhone(doctor.get("phone").getAsString());
        req.setPassword(doctor.get("password").getAsString());
        UserInfo userInfo = ServiceGenerator.createService().login(NetUtils.generateRequestBody(req)).blockingFirst().getData();
        HealthMgmtApplication.getApp().setUserInfo(userInfo);
        HealthMgmtApplication.getApp().setUpDoctorInfo(userInfo);
        // As the app's ServerTimeWorker does; the clock would keep an earlier test's offset.
        TimeComponent.getInstance().setServerTime(System.currentTimeMillis());
        return server;
    }

    /**
     * One JVM runs many tests, but the app's statics outlive each: the screens that a test left
     * open stay on the EventBus, and a click on a view that closed its window leaves ButterKnife's
     * clicks off (it turns them on again from that view's queue). Tests that leave them so call
     * this when done.
     */
    public static void clearStatics() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
        clicks.setAccessible(true);
        clicks.set(null, true);
    }
}
