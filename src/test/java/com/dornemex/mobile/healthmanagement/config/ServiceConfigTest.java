package com.dornemex.mobile.healthmanagement.config;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.config.executor.message.MessageConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingListActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.x5web.X5WebViewActivity;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.login.UserInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A configured entry from the server runs the executor that ServiceConfig maps it to. */
@RunWith(RobolectricTestRunner.class)
public class ServiceConfigTest {

    @Test
    public void messageEntryClearsItsUnreadAndOpensItsPage() {
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        DoctorInfo doctor = new DoctorInfo();
        doctor.setDoctorOpenId("doctor-1");
        app.setDoctorInfo(doctor);
        new UnReadPointComponent(app).insertUnread(ConfigMessage.Notify.Nursing, 3);

        ServiceConfig config = ServiceConfig.match(ConfigMessage.Notify.Nursing.sessionId);
        MessageConfigExecutor executor = (MessageConfigExecutor) config.getExecutor();
        assertEquals(3, executor.countUnreadNumber());
        executor.exec(app, new ServiceOptionTable(config.getConfigId(), "护理", 0), "", new HashMap<>());

        assertEquals(0, executor.countUnreadNumber());
        assertEquals(NursingListActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void unknownWebEntryOpensItsJumpUrlWithToken() {
        HealthMgmtApplication app = HealthMgmtApplication.getApp();
        app.setUserInfo(new Gson().fromJson("{\"token\":\"t-1\"}", UserInfo.class));
        ServiceOptionTable entry = new Gson().fromJson(
                "{\"configId\":\"MYITEM_HELP\",\"status\":1,\"behavior\":{\"jumpUrl\":\"https://web.example/help\"}}", ServiceOptionTable.class);

        ServiceConfig.match(entry.getConfigId()).getExecutor().exec(app, entry, "", null);

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://web.example/help", intent.getStringExtra("BUNDLE_KEY_URL"));
        assertEquals("t-1", ((Map<String, String>) intent.getSerializableExtra(X5WebViewActivity.BUNDLE_KEY_POST_HEADER)).get("token"));
    }

    @Test
    public void executorClassFindsItsConfigId() {
        assertEquals(ServiceConfig.CHAT_VIDEOCALL.getConfigId(), ServiceConfig.matchConfigId("VideoConfigExecutor"));
        assertEquals("", ServiceConfig.matchConfigId("UnknownExecutor"));
    }
}
