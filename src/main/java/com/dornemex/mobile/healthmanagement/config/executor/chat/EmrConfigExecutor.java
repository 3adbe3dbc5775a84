/*
 * Checks permission for filling an electronic medical record, then opens the editor for the
 * returned order, optionally with a draft model and a flag telling whether CA signing is not
 * needed.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.dto.CaRecordStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.utils.JsonUtils;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.Map;

/**
 * 补充病历
 */
public class EmrConfigExecutor extends ConfigExecutor {
    public EmrConfigExecutor() {
        super();
        checkPermission = true;
        emptyException = true;
        emptyMsg = "无法填写电子病历，当前没有进行中的咨询";
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {
        EmrModel emrModel = null;
        // An optional draft from the caller; without the key the editor opens with a null model.
        if (params.containsKey("tmpEmrModel")) {
            emrModel = (EmrModel) params.get("tmpEmrModel");
        }
        // A response without data opens nothing.
        if (response.getData() != null) {
            JsonObject jsonObject = response.getData().getElectronicMedicalRecord();
            // A missing caSignStatus leaves the status null, so the flag below is false; it is
            // true only when the server reports UN_NEED_RECORD.
            CaRecordStatus caRecordStatus = JsonUtils.contains(jsonObject, "caSignStatus") ? CaRecordStatus.match(jsonObject.get("caSignStatus").getAsInt()) : null;
            PageNavigator.readyGoEmrEditActivity(context, cloudUserId, response.getData().getOrderId(), emrModel, CaRecordStatus.UN_NEED_RECORD == caRecordStatus);
        }
    }
}
