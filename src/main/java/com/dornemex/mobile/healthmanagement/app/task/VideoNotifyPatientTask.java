/*
 * Asks the server to create a video-call record for one cloud user and room. The reply is ignored,
 * and error toasts stay at the base task's default.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import io.reactivex.Observable;

public class VideoNotifyPatientTask extends BackgroundTask<BaseResponse> {

    private String cloudUserId;
    private String roomId;

    public VideoNotifyPatientTask(Context context, String cloudUserId, String roomId) {
        super(context);
        this.cloudUserId = cloudUserId;
        this.roomId = roomId;
    }

    @Override
    public Observable<BaseResponse> create() {
        // Both ids are passed straight to the API call as given, with no request body built.
        return getApi().zeGoCreateVideoCallRecord(cloudUserId, roomId);
    }

    @Override
    public void handleResult(BaseResponse response) {
    }
}
