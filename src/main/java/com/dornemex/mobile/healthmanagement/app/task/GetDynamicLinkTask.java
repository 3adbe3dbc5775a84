/*
 * Asks the server for a dynamic URL using a parameter map supplied by the caller, with the loading
 * indicator and error toast on. The BaseUrlResponse is passed through unchanged.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.voice.BaseUrlResponse;

import io.reactivex.Observable;

import java.util.Map;

public class GetDynamicLinkTask extends BackgroundTask<BaseUrlResponse> {

    /**
     * The field holds a reference to the caller's map, not a copy, so entries the caller changes
     * before create runs are included in the request.
     */
    Map<String, Object> params;

    public GetDynamicLinkTask(Context context, Map<String, Object> params) {
        super(context);
        setShowLoading(true);
        setShowErrorToast(true);
        this.params = params;
    }


    @Override
    public Observable<BaseUrlResponse> create() {
        return getApi().getDynamicUrl(params);
    }

    @Override
    public void handleResult(BaseUrlResponse innerRes) {

    }
}
