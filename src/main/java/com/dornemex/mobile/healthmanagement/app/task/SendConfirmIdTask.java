/*
 * Sends a confirm id to the server through sendConfirmId. The constructor changes no display
 * settings, and handleResult does nothing with the response.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import io.reactivex.Observable;

/**
 * 发送确认ID请求
 */
public class SendConfirmIdTask extends BackgroundTask<BaseResponse> {
    private String confirmId;

    public SendConfirmIdTask(Context context, String confirmId) {
        super(context);
        this.confirmId = confirmId;
    }

    @Override
    public Observable<BaseResponse> create() {
        return getApi().sendConfirmId(confirmId);
    }

    @Override
    public void handleResult(BaseResponse result) {

    }
}
