/*
 * Requests a verification code for a phone number, choosing one of three endpoints from the two
 * flags, and shows a loading indicator.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.google.gson.Gson;
import com.dornemex.mobile.healthmanagement.model.request.login.SendMsgReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取收验证码请求
 */
public class SendCodeTask extends BackgroundTask<BaseResponse> {
    private String phone;
    private boolean forgetPasswordVCode;
    private boolean alertPassword;

    public SendCodeTask(Context context, String phone, boolean forgetPasswordVCode, boolean alertPassword) {
        super(context);
        this.phone = phone;
        this.forgetPasswordVCode = forgetPasswordVCode;
        this.alertPassword = alertPassword;
        setShowLoading(true);
    }

    @Override
    public Observable<BaseResponse> create() {
        // forgetPasswordVCode wins when both flags are true and passes the phone straight to the
        // reset endpoint. The other two cases wrap the phone in a SendMsgReq, serialized with Gson
        // as a UTF-8 JSON body.
        if (forgetPasswordVCode) {
            return getApi().sendResetPasswordPhoneCode(phone);
        } else if (alertPassword) {  // 修改密码
            SendMsgReq req = new SendMsgReq();
            req.setPhone(phone);
            Gson gson = new Gson();
            String json = gson.toJson(req);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            return getApi().getChangePasswordCode(body);
        } else {
            // When both flags are false, the login code endpoint is used. For example, (phone,
            // false, true) requests a change password code and (phone, false, false) a login code.
            SendMsgReq req = new SendMsgReq();
            req.setPhone(phone);
            Gson gson = new Gson();
            String json = gson.toJson(req);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
            return getApi().getLoginCode(body);
        }
    }

    @Override
    public void handleResult(BaseResponse result) {

    }
}
