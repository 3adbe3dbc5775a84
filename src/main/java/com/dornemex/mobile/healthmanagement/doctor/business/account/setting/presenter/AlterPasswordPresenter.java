/*
 * Checks an SMS code against a phone number as the first step of changing the password. On success
 * it leaves this screen for the set-password screen, carrying the verified code.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAlterPasswordView;
import com.dornemex.mobile.healthmanagement.model.request.alertpassword.AuthVcodeReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.mivovan.processor.compiler.PageNavigator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AlterPasswordPresenter extends BasePresenter<IAlterPasswordView> {

    public AlterPasswordPresenter(IAlterPasswordView view, Context context) {
        super(view, context);
    }

    /**
     * The code and phone are sent as a JSON AuthVcodeReq, and loading stays visible until one of
     * the callbacks hides it.
     */
    public void postVcodeAuthenticate(String vcode, String phoneNum) {
        getView().showLoading();
        AuthVcodeReq req = new AuthVcodeReq();
        req.setPhone(phoneNum);
        req.setVcode(vcode);
        String reqMsgJson = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqMsgJson);
        executeAPI(getApi().postVcodeAuthenticate(body), new BaseSubscriber<BaseResponse, IAlterPasswordView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                // The current page is finished before navigation, and the verified code travels to
                // the set-password screen together with the true flag.
                getView().finishPage();
                PageNavigator.readyGoSetPasswordActivity(getContext(), true, vcode);
            }

            @Override
            protected void onFailure(int i, String s) {
                getView().hideLoading();
                // On failure the server message is shown and the user stays on this page.
                getView().showErrorToast(s);
            }
        });
    }
}
