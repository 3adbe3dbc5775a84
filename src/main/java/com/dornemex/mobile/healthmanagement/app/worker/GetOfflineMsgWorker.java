/*
 * Pulls all offline messages in one request and parses each entry's JSON into a MessageTable. It
 * passes the parsed list to IMessageHandler, then posts refresh events for the recent-message list
 * and the settings. Last, if a confirm id came back, it confirms receipt with a second request.
 * That confirmation blocks inside handleResult, on the worker thread, until it answers.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshRecentlyMessageEvent;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshSettingEvent;
import com.dornemex.mobile.healthmanagement.message.IMessageHandler;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg.GetAllOfflineMsgRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg.OfflineMsg;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * Fetches the messages that arrived while the app was away, as GetOfflinePushMsgTask does, stores
 * them and confirms their receipt.
 */
public class GetOfflineMsgWorker extends BaseNetworkWorker<BaseDataResponse<GetAllOfflineMsgRes>> {

    public GetOfflineMsgWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseDataResponse<GetAllOfflineMsgRes>> create() {
        return getApi().getAllOfflineMsgWorker();
    }

    @Override
    protected void handleResult(BaseDataResponse<GetAllOfflineMsgRes> result) {
        if (result.getData() == null) {
            return;
        }
        List<OfflineMsg> offlineMsgList = result.getData().getOfflineMsg();
        if (ListUtils.isNotEmpty(offlineMsgList)) {
            List<MessageTable> messageList = new ArrayList<>();
            for (OfflineMsg item : offlineMsgList) {
                // An entry that json2b turns into null is skipped, so the remaining entries are
                // still stored.
                MessageTable message = GsonUtils.json2b(item.getMsgPbJson(), MessageTable.class);
                if (message != null) {
                    messageList.add(message);
                }
            }
            // Reached with an empty list when every entry failed to parse, and the refresh events
            // are still posted.
            IMessageHandler.handleMessageList(messageList);
            EventBus.getDefault().post(new RefreshRecentlyMessageEvent());
            EventBus.getDefault().post(new RefreshSettingEvent());
        }
        // The confirm id is sent whether or not any messages came back. blockingFirst waits for
        // the reply. An exception thrown there leaves handleResult, and doWork then returns
        // failure after the messages have already been handled.
        if (!StringUtils.isEmpty(result.getData().getConfirmId())) {
            getApi().sendConfirmId(result.getData().getConfirmId()).blockingFirst();
        }
    }
}
