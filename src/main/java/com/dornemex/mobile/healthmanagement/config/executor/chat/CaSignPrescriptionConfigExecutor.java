/*
 * Runs the permission check for a CA-signed prescription action. It is set up with permission
 * checking on, no exception on empty results and a blank empty message. On failure it looks inside
 * the response's caSign object. Only a caSignStatus that maps to a CA exception status leads to
 * handleCaException. A missing data object, a missing caSign, a missing status or any other status
 * falls back to the parent's onServicePermissionError.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.config.executor.CommonExecutor;
import com.dornemex.mobile.healthmanagement.model.dto.CaRecordStatus;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.utils.JsonUtils;

import java.util.Map;

public class CaSignPrescriptionConfigExecutor extends CommonExecutor {
    public CaSignPrescriptionConfigExecutor() {
        checkPermission = true;
        emptyException = false;
        emptyMsg = "";
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String params, Map<String, Object> pMap, BaseDataResponse<GetAppPermissionRes> result) {

    }

    @Override
    protected void onServicePermissionError(Context context, String params, BaseDataResponse<GetAppPermissionRes> result) {
        if (result.getData() != null && result.getData().getCaSign() != null) {
            JsonObject caSign = result.getData().getCaSign();
            // getAsInt expects caSignStatus to be numeric; a key that is absent leaves the status
            // null.
            CaRecordStatus caRecordStatus = JsonUtils.contains(caSign, "caSignStatus") ? CaRecordStatus.match(caSign.get("caSignStatus").getAsInt()) : null;
            if (caRecordStatus != null && caRecordStatus.isCaException()) {
                // 处理ca异常
                handleCaException(context, params);
            } else {
                super.onServicePermissionError(context, params, result);
            }
        } else {
            super.onServicePermissionError(context, params, result);
        }
    }
}
