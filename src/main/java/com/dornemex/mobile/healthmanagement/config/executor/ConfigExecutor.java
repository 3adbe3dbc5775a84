/*
 * Base for configured actions: exec optionally opens a web page, then, when checkPermission is
 * set, asks the server whether the action is allowed for the current order or session. The
 * permission request goes through GetAppSessionPermissionTask, whose callbacks send the result to
 * onServicePermissionSuccess or onServicePermissionError. Subclasses set the permission flags in
 * their constructors and override those hooks. The context and cloudUserId fields are overwritten
 * on each call and are read later by subclass callbacks.
 */
package com.dornemex.mobile.healthmanagement.config.executor;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.greendao.ServiceOptionTable;
import com.dornemex.mobile.healthmanagement.app.task.GetAppSessionPermissionTask;
import com.dornemex.mobile.healthmanagement.app.task.GetServiceInfoTask;
import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.config.ConfigStatus;
import com.dornemex.mobile.healthmanagement.config.ServiceConfig;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.GetAppPermissionRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;
import com.dornemex.mobile.healthmanagement.utils.Toastor;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;

import io.reactivex.Observable;

import java.util.Map;

public abstract class ConfigExecutor {
    protected String configId;
    /**
     * When true, exec continues into the permission request after the optional web jump.
     */
    protected boolean checkPermission = false; //是否需要校验权限的逻辑
    /**
     * Message and flag handed to checkAndGetOrderId on the sessionId path; subclasses override
     * both in their constructors.
     */
    protected String emptyMsg = "";//默认跳转提示
    protected boolean emptyException = true;//默认跳转抛异常
    /**
     * Set only by the Observable form of execSessionPermission, so it stays null until a
     * permission request has started.
     */
    protected Context context;
    protected String cloudUserId;

    /**
     * Returns this for chaining; an explicit id skips the class-name lookup in
     * execSessionPermission.
     */
    public ConfigExecutor setConfigId(String configId) {
        this.configId = configId;
        return this;
    }

    protected String getConfigId() {
        return configId;
    }

    /**
     * 执行相关行为,若配置状态为web且有jumpUrl,则跳转该地址
     *
     * @param context
     * @param table     相关配置属性
     * @param cloudUser 当前账号
     * @param params    配置相关跳转的一些入参
     */
    public void exec(Context context, ServiceOptionTable table, String cloudUser, Map<String, Object> params) {
        this.cloudUserId = cloudUser;
        // The web jump and the permission check are independent: a Web-status row with a jumpUrl
        // opens the page and, if checkPermission is true, still starts the request.
        if (ConfigStatus.match(table.getStatus()) == ConfigStatus.Web && table.getBehavior() != null && !TextUtils.isEmpty(table.getBehavior().getJumpUrl())) {
            new NavigationComponent(context).goX5WebActivityWithToken(table.getBehavior().getJumpUrl());
        }
        if (checkPermission) {
            execSessionPermission(context, cloudUser, params);
        }
    }

    /**
     * 发起请求校验该次操作是否合理,适用于在执行方法时只有sessionId
     *
     * @param context
     * @param params
     */
    public void execSessionPermission(Context context, String cloudUserId, Map<String, Object> params) {
        // sessionId is null when params is null or has no such key; a non-String value throws
        // ClassCastException here.
        String sessionId = params != null && params.containsKey("sessionId") ? (String) params.get("sessionId") : null;
        // The order-id Observable is built from the account, the session and this executor's
        // empty-handling settings, then passed to the main overload.
        execSessionPermission(context, GetServiceInfoTask.getInstance().checkAndGetOrderId(cloudUserId, sessionId, emptyException, emptyMsg), cloudUserId, params);
    }

    /**
     * 发起请求校验该次操作是否合理，权限成功进行下一步操作
     *
     * @param observable
     */
    public void execSessionPermission(Context context, Observable<String> observable, String cloudUserId, Map<String, Object> params) {
        this.context = context;
        this.cloudUserId = cloudUserId;
        // With no id set, the id is looked up by the runtime class's simple name and cached in
        // configId, so later calls on the same instance skip the lookup.
        if (TextUtils.isEmpty(configId)) {
            configId = ServiceConfig.matchConfigId(this.getClass().getSimpleName());
            if (TextUtils.isEmpty(configId)) {
                // No matching id means no request and no callback of any kind.
                return;
            }
        }
        new GetAppSessionPermissionTask(context, observable, configId, cloudUserId) {
            @Override
            public void onSuccess(BaseDataResponse<GetAppPermissionRes> response) {
                onServicePermissionSuccess(context, cloudUserId, params, response);
            }

            @Override
            public void onErrorAlert(BaseDataResponse<GetAppPermissionRes> response) {
                onServicePermissionError(context, cloudUserId, response);
            }

            // A plain toast error is wrapped as a RESULT_APP_ERROR response, so every failure
            // reaches the one error hook; with the base handler it becomes a toast.
            @Override
            public void onErrorToast(String msg) {
                BaseDataResponse<GetAppPermissionRes> errorResponse = new BaseDataResponse<>();
                errorResponse.setResultCode(ServiceResCode.RESULT_APP_ERROR);
                errorResponse.setResultDesc(msg);
                onServicePermissionError(context, cloudUserId, errorResponse);
            }
        }.execute();
    }

    /**
     * No-op by default; subclasses open their page here.
     */
    protected void onServicePermissionSuccess(Context context, String cloudUserId, Map<String, Object> params, BaseDataResponse<GetAppPermissionRes> response) {

    }

    /**
     * Chooses the feedback by result code: a toast for app errors and unknown codes, a dialog that
     * only dismisses for alerts, and the activity's token handler for an invalid token.
     */
    protected void onServicePermissionError(Context context, String cloudUserId, BaseDataResponse<GetAppPermissionRes> response) {
        if (response.getResultCode() == ServiceResCode.RESULT_APP_ERROR) {
            new Toastor(context).showErrorToast(response.getResultDesc());
        } else if (response.getResultCode() == ServiceResCode.RESULT_ALERT) {
            DialogUtil.showConfirmTips(context, response.getResultDesc(), (dialog, which) -> {

            });
        } else if (response.getResultCode() == ServiceResCode.RESULT_ACCESS_TOKEN_INVAILD) {
            //token失效
            if (context instanceof BaseActivity) {
                ((BaseActivity) context).onTokenInvalid(response.getResultDesc());
            } else {
                new Toastor(context).showErrorToast(response.getResultDesc());
            }
        } else {
            new Toastor(context).showErrorToast(response.getResultDesc());
        }
    }

    /**
     * Shows the message in a confirm/cancel dialog; both buttons only close it.
     */
    protected void handleCaException(Context context, String msg) {
        DialogUtil.showConfirmTips(context, msg, "确定", "取消", (dialog, which) -> {
        });
    }

    public Context getContext() {
        return context;
    }

}
