/*
 * Runs certificate signing for one or more business tasks from an activity and reports the outcome
 * to an OnCaSignListener. caSign first asks the session-permission task for the record status tied
 * to the last task's config. It then either returns early, fails, or hands the whole task list to
 * StandardCaSignComponent. The loading indicator is shown before the status request and hidden
 * again on each way the stream can end. API errors are sorted by result code into token-expiry
 * handling, an alert dialog or a toast before or after the listener is told.
 */
package com.dornemex.mobile.healthmanagement.component.ca;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.app.task.GetAppSessionPermissionTask;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiException;
import com.dornemex.mobile.healthmanagement.model.dto.CaRecordStatus;
import com.dornemex.mobile.healthmanagement.model.dto.CaSignType;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.JsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字证书签名组件，兼容一网信和普通证书
 */
public class CaSignComponent {

    /**
     * Single-task overload: wraps the parameter in a one-element list and goes through the list
     * version, so both share the same checks and routing.
     */
    public static void caSign(BaseActivity activity, String bizModuleCode,
                              CaSignParam signParam,
                              OnCaSignListener listener) {

        List<CaSignParam> signParamList = new ArrayList<>();
        signParamList.add(signParam);
        caSign(activity, bizModuleCode, signParamList, listener);
    }

    public static void caSign(BaseActivity activity, String bizModuleCode,
                              List<CaSignParam> signParamList,
                              OnCaSignListener listener) {

        // An empty task list fails at once through the listener, before any loading indicator is
        // shown or any request is made.
        if (ListUtils.isEmpty(signParamList)) {
            listener.onError(new Exception("签名任务不能为空"));
            return;
        }

        String configId = "";
        boolean isHaveAuditPrescription = false;
        // One pass does two jobs: configId ends as the last task's value, and the flag turns on if
        // any task is AuditPrescription. For example, tasks [X, AuditPrescription] give
        // AuditPrescription's configId and a true flag.
        for (CaSignParam caSignParam : signParamList) {
            //取最后一个签名任务的configId
            configId = caSignParam.getCaSignType().getConfig().getConfigId();
            if (caSignParam.getCaSignType() == CaSignType.AuditPrescription) {
                isHaveAuditPrescription = true;
            }
        }
        //判断是否需要进行备案
        activity.showLoading();
        // The lambda below can only capture an effectively final copy of the flag built in the
        // loop.
        final boolean finalIsHaveAuditPrescription = isHaveAuditPrescription;
        getCaRecordConfig(activity, bizModuleCode, configId).flatMap(caRecordStatus -> {
            activity.hideLoading();
            // UN_NEED_RECORD never reaches the standard signing. With an audit-prescription task
            // it counts as success with a false flag; otherwise it is an error. OTHER and RECORD
            // both go on to signing, and any other status fails with that status's own errorMsg.
            if (caRecordStatus == CaRecordStatus.UN_NEED_RECORD) {
                //不需备案时，含审核处方则不调标准签名，直接返回false
                if (finalIsHaveAuditPrescription) {
                    return Observable.just(new CaSignResult(false));
                }
                return Observable.error(new Exception("签名失败，请联系管理员"));
            } else if (caRecordStatus == CaRecordStatus.OTHER || caRecordStatus == CaRecordStatus.RECORD) {
                return StandardCaSignComponent.getInstance().sign(activity, signParamList);
            } else {
                return Observable.error(new Exception(caRecordStatus.errorMsg));
            }
        }).subscribe(new DisposableObserver<CaSignResult>() {
            @Override
            public void onNext(CaSignResult result) {
                System.out.println("CaDebug: onNext");
                activity.hideLoading();
                // The flag from CaSignResult is passed through unchanged; it is false for the
                // audit-prescription shortcut and for a declined external-app check.
                listener.onSuccess(result.isYwxSign());
            }

            @Override
            public void onError(Throwable error) {
                activity.hideLoading();
                // BaseApiException carries the server response; executeAndCheckAPI in
                // StandardCaSignComponent raises it for any non-success result code.
                if (error instanceof BaseApiException) {
                    int resultCode = ((BaseApiException) error).getResponse().getResultCode();
                    // Expired token: the listener is told first, then the activity runs its token
                    // handling; no toast is shown.
                    if (resultCode == ServiceResCode.RESULT_ACCESS_TOKEN_INVAILD) {
                        listener.onError(error);
                        activity.onTokenInvalid(error.getMessage());
                    } else if (resultCode == ServiceResCode.RESULT_ALERT) {
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            // For 10005 with a message, the listener is told only when the dialog
                            // is closed with confirm. Any other choice leaves it uncalled.
                            activity.showTips(error.getMessage(), (dialog, which) -> {
                                if (which == TipContentDialog.CONFIRM) {
                                    listener.onError(error);
                                }
                            });
                        } else {
                            listener.onError(error);
                        }

                    } else {
                        // Any other API code shows the message as a toast when there is one, then
                        // tells the listener.
                        if (!TextUtils.isEmpty(error.getMessage())) {
                            activity.showErrorToast(error.getMessage());
                        }
                        listener.onError(error);
                    }
                } else {
                    // Non-API errors include the empty-message exceptions raised when the user
                    // cancels or an app download fails; these reach the listener with no toast.
                    listener.onError(error);
                    if (!TextUtils.isEmpty(error.getMessage())) {
                        activity.showErrorToast(error.getMessage());
                    }
                }
            }

            @Override
            public void onComplete() {
                // Completion also hides loading, because a stream that completes without onNext
                // would otherwise leave it showing.
                activity.hideLoading();
            }
        });
    }

    /**
     * Turns the permission response into a CaRecordStatus: a missing caSign object is an error,
     * and so is an absent caSignStatus field or a null from CaRecordStatus.match.
     */
    private static Observable<CaRecordStatus> getCaRecordConfig(Context context, String bizModuleCode, String configId) {
        return new GetAppSessionPermissionTask(context, Observable.just(""), configId, bizModuleCode)
                .getPermission()
                .flatMap(getAppPermissionRes -> {
                    JsonObject caSign = getAppPermissionRes.getCaSign();
                    if (caSign == null) {
                        return Observable.error(new Exception("获取权限接口异常"));
                    }
                    CaRecordStatus caRecordStatus = JsonUtils.contains(caSign, "caSignStatus") ?
                            CaRecordStatus.match(caSign.get("caSignStatus").getAsInt()) : null;
                    if (caRecordStatus == null) {
                        return Observable.error(new Exception("ca备案状态不能为空"));
                    }
                    return Observable.just(caRecordStatus);
                });
    }

}
