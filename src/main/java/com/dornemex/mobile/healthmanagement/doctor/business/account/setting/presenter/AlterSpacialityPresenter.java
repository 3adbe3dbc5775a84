/*
 * Sends the doctor's edited speciality or introduction text to the server. Both updates post a
 * JSON body to the same updateDtrInfo endpoint with the session token. They differ only in the
 * request type and in the constant, CONFIRMSPECIALITY or CONFIRMINTRO, passed to the view's
 * onSuccess and onFailure, so the view can tell which save answered. Loading is shown before each
 * request and hidden in onFinish.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.view.IAlterSpecialityView;
import com.dornemex.mobile.healthmanagement.model.request.accountsetting.AlterIntroReq;
import com.dornemex.mobile.healthmanagement.model.request.accountsetting.AlterSpecailityReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 修改擅长与简介
 */
public class AlterSpacialityPresenter extends BasePresenter<IAlterSpecialityView> {
    /**
     * Codes reported to the view: 1 for the speciality save and 2 for the introduction save.
     */
    public static final int CONFIRMSPECIALITY = 1;
    public static final int CONFIRMINTRO = 2;

    private IAlterSpecialityView alterSpecialityView;

    public AlterSpacialityPresenter(IAlterSpecialityView view, Context context) {
        super(view, context);
        alterSpecialityView = getView();
    }

    public void updateDtrInfo(String speciality) {
        getView().showLoading();
        AlterSpecailityReq req = new AlterSpecailityReq();
        // The text is sent as given; this method does no check for null or empty content.
        req.setSpeciality(speciality);
        String reqMsgJson = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqMsgJson);
        // The session token from the application goes with the body, and the response content is
        // never read, only whether the call succeeded.
        executeAPI(getApi().updateDtrInfo(HealthMgmtApplication.getApp().getToken(), body), new BaseSubscriber<BaseResponse, IAlterSpecialityView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                alterSpecialityView.onSuccess(CONFIRMSPECIALITY);
            }

            @Override
            protected void onFailure(int i, String s) {
                alterSpecialityView.onFailure(CONFIRMSPECIALITY, s);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                alterSpecialityView.hideLoading();
            }
        });
    }

    public void updateIntroInfo(String introduction) {
        getView().showLoading();
        AlterIntroReq req = new AlterIntroReq();
        // Uses the same endpoint and token as updateDtrInfo, and only the request object differs,
        // so the introduction is saved by a call separate from the speciality.
        req.setIntroduction(introduction);
        String reqMsgJson = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), reqMsgJson);
        executeAPI(getApi().updateDtrInfo(HealthMgmtApplication.getApp().getToken(), body), new BaseSubscriber<BaseResponse, IAlterSpecialityView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                alterSpecialityView.onSuccess(CONFIRMINTRO);
            }

            @Override
            protected void onFailure(int i, String s) {
                alterSpecialityView.onFailure(CONFIRMINTRO, s);
            }

            @Override
            protected void onFinish() {
                super.onFinish();
                alterSpecialityView.hideLoading();
            }
        });
    }
}
