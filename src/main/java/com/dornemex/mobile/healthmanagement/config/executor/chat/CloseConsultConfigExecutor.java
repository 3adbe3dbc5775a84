/*
 * Closes a consultation after a permission check: both outcomes show a ReminderPopwin, and its
 * buttons either submit a resolved close or open the reminder page. The order and consult ids are
 * taken from params before the request and read again when the popup is built. A success shows a
 * fixed question with both options enabled. An error that carries closeConsult data shows the
 * server message with the options the server switches on.
 */
package com.dornemex.mobile.healthmanagement.config.executor.chat;

import android.content.Context;

import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.app.task.CloseConsultTask;
import com.dornemex.mobile.healthmanagement.config.executor.ConfigExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ReminderPresenter;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.utils.JsonUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.ReminderPopwin;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;

import java.util.Map;

/**
 * 关闭咨询逻辑,由于处理(放弃不提醒和提醒患者补款),放至此处
 * <pre>
 *     onServicePermissionSuccess,explain为默认提示,canReturn = true,canResolve = true
 *     onServicePermissionError, explain为后台返回,canReturn根据后台,canResolve根据后台
 * </pre>
 */
public class CloseConsultConfigExecutor extends ConfigExecutor {
    private String orderId;
    private String consultId;
    /**
     * The popup's first argument goes into submitReminder's consultId slot. context and
     * cloudUserId are read at click time, so the values from the latest request are used.
     */
    private ReminderPopwin.CompleteOnClickListener completeOnClickListener = (acceptId, orderId) -> submitReminder(orderId, ReminderPresenter.OperationType_RESOLVED, "", cloudUserId, acceptId);
    private ReminderPopwin.RefundOnClickListener refundOnClickListener = (acceptId, orderId) -> PageNavigator.readyGoReminderActivity(context, orderId, cloudUserId, acceptId);

    public CloseConsultConfigExecutor() {
        super();
        // checkPermission true makes the inherited exec go through the overridden
        // execSessionPermission below, which captures the ids.
        checkPermission = true;
        emptyException = true;
        emptyMsg = "当前没有进行中的咨询";
    }

    @Override
    public void execSessionPermission(Context context, Observable<String> observable, String cloudUserId, Map<String, Object> params) {
        // params must be non-null here; missing keys leave the ids null, and the popup still
        // receives them.
        this.orderId = (String) params.get("orderId");
        this.consultId = (String) params.get("consultId");
        super.execSessionPermission(context, observable, cloudUserId, params);
    }

    @Override
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {
        showAgreement(orderId, consultId, "您是否已解决患者的咨询问题？", true, true);
    }

    @Override
    protected void onServicePermissionError(Context context, String cloudUserId, BaseDataResponse<GetAppPermissionRes> response) {
        // With no payload, the base handler shows the usual toast, dialog or token handling.
        if (response.getData() == null) {
            super.onServicePermissionError(context, cloudUserId, response);
            return;
        }
        // A payload without closeConsult shows nothing at all.
        if (response.getData().getCloseConsult() != null) {
            JsonObject jsonObject = response.getData().getCloseConsult();
            // A missing key counts as false; for example {"resolveSwitch":true} gives canResolve
            // true and canReturn false.
            boolean canResolve = JsonUtils.contains(jsonObject, "resolveSwitch") && jsonObject.get("resolveSwitch").getAsBoolean();
            boolean canReturn = JsonUtils.contains(jsonObject, "refundSwitch") && jsonObject.get("refundSwitch").getAsBoolean();
            String msg = response.getResultDesc();
            showAgreement(orderId, consultId, msg, canResolve, canReturn);
        }
    }

    /**
     * Both listeners are attached every time; the two flags decide which options the popup allows.
     */
    private void showAgreement(String orderId, String consultId, String msg, boolean canResolve, boolean canReturn) {
        new ReminderPopwin(context)
                .setContent(msg)
                .setCanResolve(canResolve)
                .setCanReturn(canReturn)
                .setConsultId(consultId)
                .setOrderId(orderId)
                .setCompleteOnClickListener(completeOnClickListener)
                .setRefundOnClickListener(refundOnClickListener)
                .show();
    }

    /**
     * 提交提醒
     *
     * @param orderId 订单号
     * @param operType 操作类型
     * @param closeReason 关闭原因
     * @param cloudUserId
     * @param consultId
     */
    public void submitReminder(String orderId, String operType, String closeReason, String cloudUserId, String consultId) {
        // Fire-and-forget: no result is handled here, and the task needs context to have been set
        // by a permission request.
        new CloseConsultTask(context, cloudUserId, consultId, orderId, operType, closeReason).execute();
    }
}
