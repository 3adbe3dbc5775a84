/*
 * Asks the server to make one session visible; the flag in the request is always true. Error
 * toasts are switched off and the reply is ignored, so a failure is silent.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.request.session.UpdateSessionVisibleReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UpdateSessionVisiableTask extends BackgroundTask<BaseResponse> {


    private String sessionId;

    public UpdateSessionVisiableTask(Context context, String sessionId) {
        super(context);
        setShowErrorToast(false);
        this.sessionId = sessionId;
    }

    @Override
    public Observable<BaseResponse> create() {
        // The visibility flag is fixed at true; this task has no way to hide a session.
        RequestBody requestBody = NetUtils.generateRequestBody(new UpdateSessionVisibleReq(sessionId, true));
        return getApi().updateSessionVisible(requestBody);
    }

    @Override
    public void handleResult(BaseResponse response) {

    }
}
