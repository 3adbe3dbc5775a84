/*
 * Handles continued-prescription entries by opening ContinuationApplyActivity after the shared
 * message handling, and overrides the service-permission success and error hooks. On success it
 * checks the continuation order's "isAvailable" flag and either shows an error toast or hands off
 * to PrescriptionConfigExecutor's prescription handling. On error it inspects the CA signature
 * status to choose between CA exception handling and the default error path.
 */
package com.dornemex.mobile.healthmanagement.config.executor.message;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.executor.chat.PrescriptionConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.ContinuationApplyActivity;
import com.dornemex.mobile.healthmanagement.model.dto.CaRecordStatus;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.utils.JsonUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

import java.util.Map;

public class ContinuationConfigExecutor extends MessageConfigExecutor{

    /**
     * Both inherited flags start false; this constructor turns off the permission check.
     */
    public ContinuationConfigExecutor(){
        this.checkPermission = false;
        this.emptyException = false;
    }

    /**
     * Lets the caller choose whether the permission check runs; emptyException stays false either
     * way.
     */
    public ContinuationConfigExecutor(boolean checkPermission) {
        this.checkPermission = checkPermission;
        this.emptyException = false;
    }

    @Override
    public void exec(Context context, ServiceOptionTable serviceOptionTable, String cloudUserId, Map<String, Object> params) {
        super.exec(context, serviceOptionTable, cloudUserId, params);
        NavigationComponent navigationComponent = new NavigationComponent(context);
        navigationComponent.readyGo(ContinuationApplyActivity.class);
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {
        // The hook does nothing unless a pending prescription was passed in under
        // "tmpPrescription".
        PrescriptionInfo prescription = (PrescriptionInfo) params.get("tmpPrescription");
        if(prescription == null) {
            return;
        }
        Boolean available = null;
        // Only an explicit false blocks the prescription; a missing "isAvailable" key leaves
        // available null, and the prescription then goes ahead.
        if(JsonUtils.contains(response.getData().getContinuePrescription(), "isAvailable")) {
            available = response.getData().getContinuePrescription().get("isAvailable").getAsBoolean();
        }
        if(available != null && !available) {
            Toastor toastor = new Toastor(context);
            toastor.showErrorToast("续方订单已结束，无法开具处方");
        }else {
            // Uses the prescription's continuation order id and passes the continuation JSON
            // through for the shared prescription permission handling.
            PrescriptionConfigExecutor.handlePrescriptionPermission(context, cloudUserId, prescription,
                    prescription.getContinueOrderId(), false, response, response.getData().getContinuePrescription());
        }
    }

    @Override
    protected void onServicePermissionError(Context context, String cloudUserId, BaseDataResponse<GetAppPermissionRes> response) {
        if(response != null && response.getData() != null && response.getData().getContinuePrescription() != null) {
            String msg = response.getResultDesc();
            JsonObject continuation = response.getData().getContinuePrescription();
            CaRecordStatus status = null;
            // CA签章状态异常时走CA异常处理，否则按普通错误处理
            if(continuation.has("caSignStatus")) {
                status = CaRecordStatus.match(continuation.get("caSignStatus").getAsInt());
            }
            if(status != null) {
                // RECORD and UN_NEED_RECORD count as normal CA states and take the default error
                // path; any other matched status goes to CA exception handling with the server
                // message.
                if(status == CaRecordStatus.RECORD || status == CaRecordStatus.UN_NEED_RECORD) {
                    super.onServicePermissionError(context, cloudUserId, response);
                }else {
                    handleCaException(context, msg);
                }
            }else {
                super.onServicePermissionError(context, cloudUserId, response);
            }
        }else {
            super.onServicePermissionError(context, cloudUserId, response);
        }
    }
}
