/*
 * Pulls a logged-in doctor account's message history from the server page by page and hands each
 * page to IMessageHandler. Progress is recorded per account in the account-sync table. doWork does
 * nothing when checkNecessary fails. Otherwise it fetches a page with create, and handleResult
 * parses it and advances the lastMsgId cursor. This repeats until a saved syncAll of true ends it,
 * or no cursor remains.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.elvishew.xlog.XLog;
import com.google.gson.Gson;
import com.dornemex.mobile.greendao.AccountSyncMessageTable;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.message.IMessageHandler;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg.OfflineMsg;
import com.dornemex.mobile.healthmanagement.model.response.message.sync.SyncAllMsgs;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.GsonUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SyncAllMsgsWorker extends BaseNetworkWorker<BaseDataResponse<SyncAllMsgs>> {

    private String accountId;
    /**
     * A page with fewer messages than this is treated as the last one.
     */
    private final int PAGE_SIZE = 500;
    /**
     * This is the paging cursor. It is empty for the first request, then holds the id of the last
     * parsed message with an id.
     */
    private String lastMsgId = "";
    private boolean syncAll = false;

    public SyncAllMsgsWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        accountId = HealthMgmtApplication.getApp().getDoctorAccountId();
    }

    @Override
    protected Call<BaseDataResponse<SyncAllMsgs>> create() {
        return getApi().syncAllMsgsWorker(accountId, lastMsgId, PAGE_SIZE);
    }

    @Override
    public boolean checkNecessary() {
        // Sync is needed only while someone is logged in and this account's row is not marked
        // syncAll. An empty account id counts as not synced.
        return HealthMgmtApplication.getApp().isLogin() && !checkHadSyncAll(accountId);
    }

    private boolean checkHadSyncAll(String accountID){

        if(!TextUtils.isEmpty(accountID)){
            return new DaoUtils().getAccountSyncMessageDao().isSyncAll(accountID);
        }
        return false;
    }

    @Override
    protected void handleResult(BaseDataResponse<SyncAllMsgs> result) {
        // No data or an empty page means the history is exhausted. The account is saved as fully
        // synced with the current cursor and a message time of 0, and any error while saving is
        // ignored.
        if (result.getData() == null || ListUtils.isEmpty(result.getData().getMsgs())) {

            try {
                syncAll = true;
                AccountSyncMessageTable accountSyncMessageTable = new AccountSyncMessageTable();
                accountSyncMessageTable.setLastSyncMsgTime(0);
                accountSyncMessageTable.setLastSyncMsgId(lastMsgId);
                accountSyncMessageTable.setAccountId(accountId);
                accountSyncMessageTable.setSyncAll(syncAll);
                new DaoUtils().getAccountSyncMessageDao().insertOrUpdate(accountSyncMessageTable);
            } catch (Exception e){

            }

            return;
        }

        List<MessageTable> messageModels = new ArrayList<>();
        List<String> syncMsgKeys = new ArrayList<>();
        for (OfflineMsg offlineMsg : result.getData().getMsgs()) {
            MessageTable protocMessageModel = null;
            try {
                // Each message is parsed from its own JSON. One that fails is logged and skipped,
                // so a page can yield fewer models than messages.
                protocMessageModel = (MessageTable) GsonUtils.json2b(offlineMsg.getMsgPbJson(), MessageTable.class);
                syncMsgKeys.add(protocMessageModel.getMsgId() + "_" + protocMessageModel.getMsgTime());
                messageModels.add(protocMessageModel);
            } catch (Exception ex) {
                XLog.e("消息转换异常：" + offlineMsg.getMsgPbJson());
            }

        }
        XLog.json(new Gson().toJson(syncMsgKeys));

        IMessageHandler.handleMessageList(messageModels, false, false);

        // This is judged on the raw page size, not on the parsed models. For example, 499 messages
        // mark the end, while 500 mean another page may follow.
        syncAll = result.getData().getMsgs().size() < PAGE_SIZE;

        long lastTime = 0;
        if(!ListUtils.isEmpty(messageModels)){
            // Walks backwards to the last model with a non-empty id, which becomes the cursor and
            // supplies lastTime. If no model has an id, the cursor keeps its previous value.
            for (int i = messageModels.size() - 1; i >= 0; i--) {
                if (!TextUtils.isEmpty(messageModels.get(i).getMsgId())) {
                    lastMsgId = messageModels.get(i).getMsgId();
                    lastTime = messageModels.get(i).getMsgTime();
                    break;
                }
            }
        } else {
            // No parsed model clears the cursor, so doWork returns failure if sync is still
            // needed.
            lastMsgId = "";
        }

        long days = 0;
        try {
            if(!TextUtils.isEmpty(lastMsgId)){

                long now = TimeComponent.getInstance().getNowTime();
                long lastMsgTime = lastTime;

                // This is the age in whole days. For example, now minus lastTime of 700,000,000 ms
                // gives 8 days. Anything over 7 days is saved as synced, so older history is not
                // fetched.
                days = (now - lastMsgTime) / (1000 * 60 * 60 * 24);
                System.out.println(" syncAllMsg now = " + now + " lastMsgTime =  " + lastMsgTime + " days = " + days);
                if (days > 7) {
                    syncAll = true;
                }

                // This row is written only when a cursor exists, and it stores the real message
                // time rather than the 0 used on the empty-page path.
                AccountSyncMessageTable accountSyncMessageTable = new AccountSyncMessageTable();
                accountSyncMessageTable.setLastSyncMsgTime(lastTime);
                accountSyncMessageTable.setLastSyncMsgId(lastMsgId);
                accountSyncMessageTable.setAccountId(accountId);
                accountSyncMessageTable.setSyncAll(syncAll);
                new DaoUtils().getAccountSyncMessageDao().insertOrUpdate(accountSyncMessageTable);
            }
        } catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Runs one page per call and calls itself again while checkNecessary holds and a cursor is
     * set; each further page adds one nested call.
     */
    @NonNull
    @Override
    public Result doWork() {

        if (!checkNecessary()) {
            return Result.success();
        }

        try {
            Response<BaseDataResponse<SyncAllMsgs>> response = create().execute();
            if (response.isSuccessful()) {
                handleResult(response.body());

                if (!checkNecessary()) {
                    return Result.success();
                } else if (TextUtils.isEmpty(lastMsgId)) {
                    // Sync is still needed but there is no cursor, and another request would fetch
                    // the first page again, so the run ends as failure.
                    return Result.failure();
                } else {
                    // The fields keep the advanced cursor, so the nested call requests the page
                    // after lastMsgId.
                    return doWork();
                }
            } else {
                // An HTTP error is saved as an incomplete sync, so later runs still sync this
                // account.
                syncAll = false;
                AccountSyncMessageTable accountSyncMessageTable = new AccountSyncMessageTable();
                accountSyncMessageTable.setLastSyncMsgTime(0);
                accountSyncMessageTable.setLastSyncMsgId(lastMsgId);
                accountSyncMessageTable.setAccountId(accountId);
                accountSyncMessageTable.setSyncAll(syncAll);
                new DaoUtils().getAccountSyncMessageDao().insertOrUpdate(accountSyncMessageTable);

                return Result.failure();
            }

        } catch (Exception e) {
            e.printStackTrace();
            return Result.failure();
        }
    }



}
