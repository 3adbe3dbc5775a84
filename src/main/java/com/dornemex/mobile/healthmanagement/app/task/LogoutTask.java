/*
 * Sends a logout request carrying the application's current token and shows a loading indicator
 * while it runs. handleResult does nothing, so this task clears no local state itself.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import io.reactivex.Observable;

public class LogoutTask extends BackgroundTask<BaseResponse> {

    public LogoutTask(Context context) {
        super(context);
        setShowLoading(true);
    }

    @Override
    public Observable<BaseResponse> create() {
        String token = HealthMgmtApplication.getApp().getToken();
        return getApi().logout(token);
    }

    @Override
    public void handleResult(BaseResponse result) {

    }
}
