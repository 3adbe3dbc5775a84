/*
 * Requests messages newer than the latest one stored locally for an account, then hands them to
 * the message handler and runs the receipt check. create() only builds a request once the account
 * is marked as fully synced; before that it returns an empty Observable, which completes without
 * emitting. It walks every doctor linked to the account, queries that doctor's own message store,
 * and keeps the message with the greatest msgTime as the sync point.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.message.IMessageHandler;
import com.dornemex.mobile.healthmanagement.model.request.message.IncreSyncLatestMsgReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.sync.IncreSyncLatestMsgRes;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.MsgReceiptUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public class IncreSyncLatestMsgTask extends BackgroundTask<BaseDataResponse<IncreSyncLatestMsgRes>> {
    private String accountId;

    public IncreSyncLatestMsgTask(Context context, String accountId) {
        super(context);
        this.accountId = accountId;
    }

    @Override
    public Observable<BaseDataResponse<IncreSyncLatestMsgRes>> create() {
        if (!new DaoUtils().getAccountSyncMessageDao().isSyncAll(accountId)) {
            return Observable.empty();
        }
        List<String> doctorIds = new DaoUtils().getAccountDoctorDao().queryDoctorIdsByAccount(accountId);

        MessageTable lastMsg = null;
        for (String doctorId : doctorIds) {
            MessageTable table = new DaoUtils(doctorId).getMessageDao().queryLastMsg();
            if (table != null) {
                if (lastMsg == null) {
                    lastMsg = table;
                } else {
                    // Only a strictly later time replaces the current pick, so on a tie the
                    // message found first is kept. For example, times 100 then 100 keep the first
                    // message, while 100 then 120 switch to the second.
                    if (lastMsg.getMsgTime() < table.getMsgTime()) {
                        lastMsg = table;
                    }
                }
            }
        }
        // If no doctor has a stored message, the request carries an empty id.
        IncreSyncLatestMsgReq req = new IncreSyncLatestMsgReq(lastMsg != null ? lastMsg.getMsgId() : "");
        RequestBody requestBody = NetUtils.generateRequestBody(req);
        return getApi().increSyncLatestMsg(requestBody);
    }

    @Override
    public void handleResult(BaseDataResponse<IncreSyncLatestMsgRes> result) {
        IMessageHandler.handleMessageList(result.getData().getMessage());
        MsgReceiptUtils.checkMsgDBAndSendMsg();
    }
}
