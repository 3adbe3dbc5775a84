/*
 * Starts a video call by passing the session id, the patient and a checkOrderIdEmpty flag to
 * VideoConfigExecutor. The executor gets a fresh service option that carries only the video-call
 * config id.
 */
package com.dornemex.mobile.healthmanagement.component.navigation;

import android.content.Context;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.config.executor.chat.VideoConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;

import java.util.HashMap;
import java.util.Map;

public class VideoCallNavigation extends NavigationComponent {
    public VideoCallNavigation(Context context) {
        super(context);
    }

    public void onSelectVideoCall(String cloudUserId, String sessionId, User patient) {
        Map<String, Object> bundle = new HashMap<>();
        bundle.put("sessionId", sessionId);
        // The executor reads the bundle by these exact keys, so renaming a key changes what it
        // receives.
        bundle.put("checkOrderIdEmpty", true);
        bundle.put("patient", patient);
        ServiceOptionTable serviceOptionTable = new ServiceOptionTable();
        // Only the config id is set on this option; nothing is read from the database.
        serviceOptionTable.setConfigId(ServiceConfig.CHAT_VIDEOCALL.getConfigId());
        new VideoConfigExecutor().exec(context, serviceOptionTable, cloudUserId, bundle);
    }
}
