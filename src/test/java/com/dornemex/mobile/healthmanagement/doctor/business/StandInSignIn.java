package com.dornemex.mobile.healthmanagement.doctor.business;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.server.StandInServer;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * For the tests that start inside the app: the seeded doctor signs in at a fresh server stand-in,
 * and the app keeps the answer as its login does.
 */
public class StandInSignIn {

    public static StandInServer signIn() throws Exception {
        StandInServer server = StandInServer.start();
        JsonObject doctor = server.list("doctors").get(0);
        JsonObject login = new JsonObject();
        login.add("phone", doctor.get("phone"));
        login.add("password", doctor.get("password"));
        String answer = new OkHttpClient().newCall(new Request.Builder().url(server.url(StandInServer.API_PATH + "login"))
                .post(RequestBody.create(MediaType.parse("application/json"), login.toString())).build()).execute().body().string();
        UserInfo userInfo = new Gson().fromJson(new JsonParser().parse(answer).getAsJsonObject().get("data"), UserInfo.class);
        HealthMgmtApplication.getApp().setUserInfo(userInfo);
        HealthMgmtApplication.getApp().setUpDoctorInfo(userInfo);
        return server;
    }
}
