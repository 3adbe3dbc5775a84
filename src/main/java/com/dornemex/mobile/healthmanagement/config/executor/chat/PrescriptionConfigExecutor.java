/*
 * Checks permission for writing a prescription and opens the prescription page. The server's
 * prescription JSON first decides whether a prompt must be confirmed. The static handler reads
 * statuses and display flags from that JSON. If an unconfirmed, non-empty prompt exists,
 * navigation waits for the user's confirmation and for the confirmation to be recorded on the
 * server. Otherwise it optionally finishes the current page and navigates at once.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.app.task.PrescriptionPromptTask;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.model.dto.CaRecordStatus;
import com.dornemex.mobile.healthmanagement.model.dto.EmrStatus;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.RationalDrugUseStatus;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.utils.JsonUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.Map;

/**
 * 开处方
 */
public class PrescriptionConfigExecutor extends ConfigExecutor {
    public PrescriptionConfigExecutor() {
        super();
        checkPermission = true;
        emptyException = true;
        emptyMsg = "无法开具处方，当前没有进行中的咨询";
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {
        // Optional draft prescription and finish flag from params; params and response data must
        // be non-null.
        final PrescriptionInfo prescriptionInfo = params.containsKey("tmpPrescription") ? (PrescriptionInfo) params.get("tmpPrescription") : null;
        boolean finishNowPage = params.containsKey("finishNowPage") && (boolean) params.get("finishNowPage");
        JsonObject data = response.getData().getPrescription();
        handlePrescriptionPermission(context, cloudUserId, prescriptionInfo, response.getData().getOrderId(), finishNowPage, response, data);
    }

    /**
     * Static so callers holding an already fetched permission response and prescription JSON can
     * use the same gate and navigation.
     */
    public static void handlePrescriptionPermission(Context context, String cloudUserId, PrescriptionInfo prescriptionInfo, String orderId, boolean finishThisPage, BaseDataResponse<GetAppPermissionRes> response, final JsonObject data) {
        EmrStatus emrStatus = null;
        // Missing status keys leave the statuses null, which makes both derived flags false at
        // navigation.
        if (JsonUtils.contains(data, "electronicMedicalRecordStatus")) {
            emrStatus = EmrStatus.match(data.get("electronicMedicalRecordStatus").getAsInt());
        }
        CaRecordStatus caSignStatus = null;
        if (JsonUtils.contains(data, "caSignStatus")) {
            caSignStatus = CaRecordStatus.match(data.get("caSignStatus").getAsInt());
        }
        // The drug-use status comes from the response data itself, not from the prescription JSON.
        RationalDrugUseStatus status = RationalDrugUseStatus.match(response.getData().getRationalDrugUseStatus());
        boolean isDefaultUse = JsonUtils.getBoolean(data, "isDefaultUse");
        boolean isHideManufacturer = JsonUtils.getBoolean(data, "isHideManufacturer");
        String prompt = JsonUtils.getString(data, "prompt");
        boolean isShowPrompt = JsonUtils.getBoolean(data, "isShowPrompt");
        boolean isConfirmPrompt = JsonUtils.getBoolean(data, "isConfirmPrompt");

        final Context newContext = context;
        CaRecordStatus finalCaSignStatus = caSignStatus;
        EmrStatus finalEmrStatus = emrStatus;
        // The dialog appears only when the prompt is shown, not yet confirmed and non-empty; for
        // example isShowPrompt true with isConfirmPrompt true skips it and navigates at once.
        if (isShowPrompt && !isConfirmPrompt && !TextUtils.isEmpty(prompt)) {
            DialogUtil.showConfirmTips(context, prompt, (dialog, which) -> {
                // Only confirm proceeds. Navigation waits for PrescriptionPromptTask, so the
                // page opens only in its onSuccess.
                if (which == TipContentDialog.CONFIRM) {
                    //确定后接口记录
                    new PrescriptionPromptTask(newContext, orderId) {
                        // The current page is finished only after the confirmation is recorded; a
                        // failed task leaves it open and opens nothing.
                        @Override
                        public void onSuccess(BaseResponse obj) {
                            if (context instanceof AppCompatActivity && finishThisPage) {
                                ((AppCompatActivity) context).finish();
                            }
                            PageNavigator.readyGoPrescriptionOrderActivity(
                                    newContext, cloudUserId, orderId, isDefaultUse, status, prescriptionInfo,
                                    CaRecordStatus.UN_NEED_RECORD == finalCaSignStatus, finalEmrStatus == EmrStatus.UNFINISH, isHideManufacturer);
                        }
                    }.execute();
                }
            });
        } else {
            // Same order as the confirmed path: finish first, then navigate; finishing applies
            // only when the context is an AppCompatActivity.
            if (context instanceof AppCompatActivity && finishThisPage) {
                ((AppCompatActivity) context).finish();
            }
            // The last three flags mean: CA signing not needed, medical record unfinished, and
            // manufacturer hidden.
            PageNavigator.readyGoPrescriptionOrderActivity(
                    newContext, cloudUserId, orderId, isDefaultUse, status, prescriptionInfo,
                    CaRecordStatus.UN_NEED_RECORD == finalCaSignStatus, finalEmrStatus == EmrStatus.UNFINISH, isHideManufacturer);
        }
    }

}
