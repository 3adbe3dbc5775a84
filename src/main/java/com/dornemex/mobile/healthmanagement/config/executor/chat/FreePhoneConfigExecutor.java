/*
 * Checks permission for a free call, then opens the call preparation page for the order id the
 * server returns.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.Map;

/**
 * 免费电话
 */
public class FreePhoneConfigExecutor extends ConfigExecutor {
    public FreePhoneConfigExecutor() {
        super();
        // emptyException is false and emptyMsg keeps its empty default; these are the values given
        // to checkAndGetOrderId on the sessionId path.
        emptyException = false;
        checkPermission = true;
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {
        PageNavigator.readyGoChattingPhonePreActivity(context, cloudUserId, response.getData().getOrderId());
    }
}
