/*
 * Sends a prompt confirmation for one order id, showing a loading indicator and an error toast on
 * failure. handleResult does nothing with the response.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import io.reactivex.Observable;

public class PrescriptionPromptTask extends BackgroundTask<BaseResponse> {

    private String orderId;

    public PrescriptionPromptTask(Context context, String orderId) {
        super(context);
        this.orderId = orderId;
        setShowLoading(true);
        setShowErrorToast(true);
    }

    @Override
    public Observable<BaseResponse> create() {
        return getApi().confirmPrompt(orderId);
    }

    @Override
    public void handleResult(BaseResponse result) {

    }
}
