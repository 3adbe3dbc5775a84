/*
 * Permission-checked executor that, on success, opens the consultation invitation page with the
 * server's order id and the sessionId the caller passed in params.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.config.executor.message.MessageConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.Map;

public class ConsultationConfigExecutor extends MessageConfigExecutor {
    public ConsultationConfigExecutor() {
        super();
        checkPermission = true;
        emptyException = true;
        emptyMsg = "当前没有进行中的咨询";
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {
        // response data and params are dereferenced without checks, so a successful response must
        // carry data.
        PageNavigator.readyGoConsultationInvitationActivity(context, response.getData().getOrderId(), cloudUserId, (String) params.get("sessionId"));
    }
}
