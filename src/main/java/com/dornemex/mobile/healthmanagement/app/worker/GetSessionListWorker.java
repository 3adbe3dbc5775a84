/*
 * Asks the server for the logged-in doctor's sessions, identified by the doctor's open id. Each
 * returned SessionModel is copied field by field into a SessionTable, and the whole batch is
 * written with insertOrUpdate. RefreshRecentlyMessageEvent is then posted so the recent-message
 * list reloads from the stored rows.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.request.session.SyncSessionListReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.SyncSessionListRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fetches the doctor's sessions and stores them for the recent-message list.
 */
public class GetSessionListWorker extends BaseNetworkWorker<BaseDataResponse<SyncSessionListRes>> {

    public GetSessionListWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseDataResponse<SyncSessionListRes>> create() {
        // The open id is read when the request is built. BaseNetworkWorker runs this only while
        // isLogin is true.
        return getApi().syncSessionListSync(NetUtils.generateRequestBody(
                new SyncSessionListReq(HealthMgmtApplication.getApp().getDoctorOpenId())));
    }

    @Override
    protected void handleResult(BaseDataResponse<SyncSessionListRes> result) {
        // When data is null or the list is empty, nothing is written and no event is posted, so
        // stored sessions stay as they are.
        if (result.getData() == null || ListUtils.isEmpty(result.getData().sessionIdList)) {
            return;
        }
        List<SessionTable> sessions = new ArrayList<>();
        for (SyncSessionListRes.SessionModel model : result.getData().sessionIdList) {
            // Field names differ between the types. toCloudUserId becomes the cloud user id,
            // toUserName the session name, toUserAvatar the session icon, and previewContent and
            // previewDate the content and message time.
            SessionTable session = new SessionTable();
            session.setSessionId(model.sessionId);
            session.setVisible(model.visible);
            session.setCloudUserId(model.toCloudUserId);
            session.setToUserType(model.toUserType);
            session.setSessionName(model.toUserName);
            session.setSessionIcon(model.toUserAvatar);
            session.setContent(model.previewContent);
            session.setMsgTime(model.previewDate);
            sessions.add(session);
        }
        // One batch write for all sessions happens before the event, so any listener that reloads
        // reads the updated rows.
        new DaoUtils().getSessionDao().insertOrUpdate(sessions);
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
    }
}
