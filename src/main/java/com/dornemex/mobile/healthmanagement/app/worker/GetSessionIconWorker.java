/*
 * Sends the id of every session stored locally and gets back icon times per session for three
 * consult kinds: text-image, video and phone. Each kind is turned into a SessionIconTable through
 * ChattingConvertor, and only icons whose enable() is true are kept. The kept icons are written
 * with cleanAndInsert, and then the recent-message list is told to refresh.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.presenter.ChattingConvertor;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.session.ServiceIconTimeRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import retrofit2.Call;

/**
 * Fetches, for every stored session, when its consult icons show, and stores them.
 */
public class GetSessionIconWorker extends BaseNetworkWorker<BaseDataResponse<ServiceIconTimeRes>> {

    public GetSessionIconWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseDataResponse<ServiceIconTimeRes>> create() {
        // The session ids are read from the database while the request is built, on the worker
        // thread. The map becomes a JSON body with the single key sessionIdList.
        return getApi().getServiceIconTimeWorker(NetUtils.generateRequestBody(
                Collections.singletonMap("sessionIdList", new DaoUtils().getSessionDao().queryAllSessionIds())));
    }

    @Override
    protected void handleResult(BaseDataResponse<ServiceIconTimeRes> result) {
        // Null data or an empty list returns before any write, so the stored icons keep their old
        // rows.
        if (result.getData() == null || ListUtils.isEmpty(result.getData().serviceIconInfoList)) {
            return;
        }
        List<SessionIconTable> icons = new ArrayList<>();
        // Each service yields three candidate icons. A session whose three candidates are all
        // disabled adds nothing to the list.
        for (ServiceIconTimeRes.Service service : result.getData().serviceIconInfoList) {
            // The table holds one icon a session: the kind whose times hold, not the last kind.
            for (SessionIconTable icon : Arrays.asList(
                    ChattingConvertor.generateSessionIcon(service.sessionId, MessageServiceType.TEXT_IMG_CONSULT.value, service.imgTextConsult),
                    ChattingConvertor.generateSessionIcon(service.sessionId, MessageServiceType.VIDEO_CONSULT.value, service.videoConsult),
                    ChattingConvertor.generateSessionIcon(service.sessionId, MessageServiceType.PHONE_CONSULT.value, service.phoneConsult))) {
                if (icon.enable()) {
                    icons.add(icon);
                }
            }
        }
        // The single write comes after the loop and before the event, so listeners see the new
        // rows. An empty list arrives here only when no icon was enabled.
        new DaoUtils().getSessionIconDao().cleanAndInsert(icons);
        EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
    }
}
