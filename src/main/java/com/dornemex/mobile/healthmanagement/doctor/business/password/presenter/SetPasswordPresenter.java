/*
 * Sends a new password to the server for the set-password screen and drives the view's loading,
 * toast and navigation callbacks from the result. Each public method turns a request object into a
 * JSON body with Gson. It then calls the API with the app's token through executeAPI and reacts in
 * a BaseSubscriber. On success it saves the password locally, reports success and closes the page;
 * on failure it shows the server's error text. The two methods differ in request type and in
 * whether the main page is opened afterwards.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.password.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.password.view.ISetPasswordView;
import com.dornemex.mobile.healthmanagement.model.request.accountsetting.AlterPsdReq;
import com.dornemex.mobile.healthmanagement.model.request.login.SetPsdReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.SettingUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SetPasswordPresenter extends BasePresenter<ISetPasswordView> {

    /**
     * Taken once from getView() in the constructor; both callbacks in each method use this cached
     * reference rather than asking the base class again.
     */
    private ISetPasswordView setPasswordView;

    public SetPasswordPresenter(ISetPasswordView mView, Context context) {
        super(mView, context);
        setPasswordView = getView();
    }

    /**
     * Used when a verification code comes with the new password; on success it also opens the main
     * page after closing this one. password is final because the anonymous callback captures it.
     */
    public void changePasswordAfterLogin(final String password, String vcode) {

        getView().showLoading();

        AlterPsdReq req = new AlterPsdReq();
        req.setNewPwd(password);
        req.setVcode(vcode);
        String json = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        executeAPI(getApi().changePasswordAfterLogin(HealthMgmtApplication.getApp().getToken(), body),
                new BaseSubscriber<BaseResponse, ISetPasswordView>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        // The password is stored locally under last_password only after the server
                        // accepted it, so a failed request leaves the stored value as it was.
                        SettingUtils.setSecret(context, "last_password", password);
                        setPasswordView.hideLoading();
                        setPasswordView.showSuccessToast("设置密码成功");
                        setPasswordView.finishPage();
                        setPasswordView.readyGoMainPage();
                    }

                    @Override
                    protected void onFailure(int code, String error) {
                        // On failure the page stays open so the user can try again; only the error
                        // is shown and the loading indicator dismissed.
                        setPasswordView.showErrorToast(error);
                        setPasswordView.hideLoading();
                    }
                });
    }

    /**
     * Sends a SetPsdReq carrying only the new password, with no verification code, and on success
     * closes the page without opening the main page.
     */
    public void changePassword(final String password) {

        setPasswordView.showLoading();

        SetPsdReq req = new SetPsdReq();
        req.setNewPwd(password);
        String json = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        executeAPI(getApi().changePassword(HealthMgmtApplication.getApp().getToken(), body),
                new BaseSubscriber<BaseResponse, ISetPasswordView>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        SettingUtils.setSecret(context, "last_password", password);
                        setPasswordView.hideLoading();
                        setPasswordView.showSuccessToast("设置密码成功");
                        setPasswordView.finishPage();
                    }

                    @Override
                    protected void onFailure(int code, String error) {
                        setPasswordView.showErrorToast(error);
                        setPasswordView.hideLoading();
                    }
                });
    }
}
