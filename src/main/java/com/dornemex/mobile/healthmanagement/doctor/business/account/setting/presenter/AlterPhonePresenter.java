/*
 * Drives the change-phone screen in two steps. sendVCode asks the server to text a code to the
 * number and starts the view's countdown. postVcodeAuthenticate then checks that code and, on
 * success, stores the number as the last account in settings. Both steps report through the view's
 * onSuccess or onFailure with one of the two step constants, so the view can tell which request
 * answered.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAlterPhoneView;
import com.dornemex.mobile.healthmanagement.model.request.alertpassword.AuthVcodeReq;
import com.dornemex.mobile.healthmanagement.model.request.login.SendMsgReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改手机
 */
public class AlterPhonePresenter extends BasePresenter<IAlterPhoneView> {
    private IAlterPhoneView alterPasswordView;
    /**
     * Step identifiers passed back to the view: 0 for sending the code and 1 for confirming it.
     */
    public static final int SENDVCODE = 0;
    public static final int CONFIRMRESETPSWD = 1;

    public AlterPhonePresenter(IAlterPhoneView view, Context context) {
        super(view, context);
        alterPasswordView = getView();
    }

    public void sendVCode(String phoneNum) {
        SendMsgReq req = new SendMsgReq();
        req.setPhone(phoneNum);
        String reqMsgJson = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqMsgJson);
        // No loading is shown for this request; success starts the resend countdown and shows the
        // server's result description.
        executeAPI(getApi().getChangePasswordCode(body), new BaseSubscriber<BaseResponse, IAlterPhoneView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                alterPasswordView.startTimeCount();
                alterPasswordView.showToast(response.getResultDesc());
            }

            @Override
            protected void onFailure(int i, String s) {
                alterPasswordView.onFailure(SENDVCODE, s);
            }
        });
    }

    public void postVcodeAuthenticate(String vCode, String phoneNum) {
        alterPasswordView.showLoading();
        AuthVcodeReq req = new AuthVcodeReq();
        req.setPhone(phoneNum);
        req.setVcode(vCode);
        String reqMsgJson = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqMsgJson);
        executeAPI(getApi().postVcodeAuthenticate(body), new BaseSubscriber<BaseResponse, IAlterPhoneView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                alterPasswordView.onSuccess(CONFIRMRESETPSWD);
                // The number is saved under "last_account" only after the server accepts the code,
                // and only after the view has been told of success.
                SettingUtils.set(context, "last_account", phoneNum);
            }

            @Override
            protected void onFailure(int i, String s) {
                alterPasswordView.onFailure(CONFIRMRESETPSWD, s);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                // Loading is hidden in onFinish rather than in onSuccess or onFailure.
                alterPasswordView.hideLoading();
            }
        });

    }
}
