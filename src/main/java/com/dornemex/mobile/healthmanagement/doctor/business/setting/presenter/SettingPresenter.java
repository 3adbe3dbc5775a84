/*
 * Drives the account settings screen's logout and default-hospital actions for an
 * IAccountSettingView. logout first sends a client-bind request built from a freshly constructed
 * SetPushIdReq, then runs LogoutTask. Each callback handled here (bind success, bind failure,
 * logout success, logout non-success code) ends in onLogout, so the user is signed out locally
 * even when a network step fails. Setting the default hospital is passed to
 * SetDefaultHospitalTask, and nothing reports its result back to the view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.setting.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.LogoutTask;
import com.dornemex.mobile.healthmanagement.app.task.SetDefaultHospitalTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAccountSettingView;
import com.dornemex.mobile.healthmanagement.doctor.business.login.LoginActivity;
import com.dornemex.mobile.healthmanagement.model.request.SetPushIdReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.AppManager;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

public class SettingPresenter extends BasePresenter<IAccountSettingView> {

    public SettingPresenter(IAccountSettingView mView, Context context) {
        super(mView, context);
    }


    /***
     * 真正的退出登录做的操作
     */
    void onLogout() {
        HealthMgmtApplication.getApp().exitUserInfo();
        AppManager.getAppManager().finishAllActivity();
        getView().readyGoThenKill(LoginActivity.class);
    }

    /**
     * 退出登录，清除数据
     */
    public void logout() {
        SetPushIdReq pushIdReq = new SetPushIdReq();
        executeAPI(getApi().clientBind(NetUtils.generateRequestBody(pushIdReq)), new BaseSubscriber<BaseResponse, IAccountSettingView>() {

            @Override
            protected void onSuccess(BaseResponse response) {

                // Qualified with SettingPresenter.this so the presenter's context is passed rather
                // than any same-named member of the anonymous subscriber.
                new LogoutTask(SettingPresenter.this.context) {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        onLogout();
                    }

                    @Override
                    protected void onErrorOtherCode(BaseResponse response) {
                        // A response with a non-success code still signs the user out locally.
                        onLogout();
                    }
                }.execute();
            }

            @Override
            protected void onFailure(int code, String message) {
                // A failed bind request does not block logout: LogoutTask is skipped and local
                // cleanup runs directly.
                onLogout();
            }
        });
    }

    /**
     * 设置医院为默认医院
     */
    public void setHosipital(String hospitalId) {
        // Fire-and-forget, since no callback is attached to the task.
        new SetDefaultHospitalTask(context, hospitalId).execute();
    }


}
