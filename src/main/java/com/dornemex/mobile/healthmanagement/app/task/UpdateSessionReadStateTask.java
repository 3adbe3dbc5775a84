/*
 * Sends a read receipt for one session, built from the session id and a message id, and ignores
 * the reply. Error toasts are switched off and handleResult is empty, so a failed receipt leaves
 * no visible trace.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.request.session.SessionMsgReadReceiptReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class UpdateSessionReadStateTask extends BackgroundTask<BaseResponse> {

    private String sessionId;
    private String msgid;

    public UpdateSessionReadStateTask(Context context, String sessionId, String msgid) {
        super(context);
        setShowErrorToast(false);
        this.sessionId = sessionId;
        this.msgid = msgid;
    }

    @Override
    public Observable<BaseResponse> create() {
        // SessionMsgReadReceiptReq carries both ids, and NetUtils.generateRequestBody turns it
        // into the request body.
        RequestBody requestBody = NetUtils.generateRequestBody(new SessionMsgReadReceiptReq(sessionId, msgid));
        return getApi().sessionMsgReadReceipt(requestBody);
    }

    @Override
    public void handleResult(BaseResponse response) {

    }
}
