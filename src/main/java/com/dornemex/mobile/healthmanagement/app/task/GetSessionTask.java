/*
 * Creates a chat session on the server between the logged-in doctor and one cloud user, then
 * records it locally. create reads the doctor's open id when it runs and sends it together with
 * the user id. handleResult then inserts or updates a SessionTable row for the returned session
 * id.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageUserType;
import com.dornemex.mobile.healthmanagement.model.request.session.CreateSessionReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.CreateSessionRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import okhttp3.RequestBody;

/**
 * ClassName : GetSessionTask
 * Descrip   : 创建会话，结果写入session
 */

public class GetSessionTask extends BackgroundTask<BaseDataResponse<CreateSessionRes>> {

    private String cloudUserId;

    public GetSessionTask(Context context, String cloudUserId) {
        super(context);
        setShowLoading(true);
        setShowErrorToast(true);
        this.cloudUserId = cloudUserId;
    }

    @Override
    public Observable<BaseDataResponse<CreateSessionRes>> create() {
        // Read when create runs, not in the constructor, so the request uses whichever doctor is
        // logged in at send time.
        String doctorOpenId = HealthMgmtApplication.getApp().getDoctorOpenId();
        CreateSessionReq req = new CreateSessionReq(doctorOpenId, cloudUserId);
        RequestBody body = NetUtils.generateRequestBody(req);
        return getApi().createSession(body);
    }

    @Override
    public void handleResult(BaseDataResponse<CreateSessionRes> innerRes) {
        CreateSessionRes session = innerRes.getData();
        String sessionId = session.sessionId;
        SessionTable sessionTable = new SessionTable();
        sessionTable.setSessionId(sessionId);
        sessionTable.setCloudUserId(cloudUserId);
        // The row starts hidden, with empty content, name and icon and a message time of 0. For
        // example, session S1 for user U1 stores only those two ids plus the cloud-user type.
        sessionTable.setVisible(false);
        sessionTable.setContent("");
        sessionTable.setSessionName("");
        sessionTable.setSessionIcon("");
        sessionTable.setMsgTime(0L);
        sessionTable.setToUserType(MessageUserType.CLOUD_USER);
        new DaoUtils().getSessionDao().insertOrUpdate(sessionTable);
    }
}
