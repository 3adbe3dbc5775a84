/*
 * Sends the ids of all locally stored message-receive rows to the server, then updates those same
 * rows through the DAO. The rows are loaded once in the constructor, so create and handleResult
 * work on the same snapshot.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.greendao.MessageReceiveTable;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class MsgReceiptWorker extends BaseNetworkWorker<BaseResponse> {

    /**
     * This snapshot is shared by create and handleResult. Rows inserted after construction are
     * neither sent nor updated by this worker.
     */
    private List<MessageReceiveTable> receiveTables = new ArrayList<>();

    public MsgReceiptWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        DaoUtils daoUtils = new DaoUtils();
        receiveTables.addAll(daoUtils.getMessageReceiveDao().queryAll());
    }

    @Override
    public Call<BaseResponse> create() {
        List<String> msgIds = new ArrayList<>();
        if (ListUtils.isNotEmpty(receiveTables)) {
            for (MessageReceiveTable m : receiveTables) {
                msgIds.add(m.getMsgId());
            }
        }
        // With no stored rows, the body is built from an empty id list and the request is still
        // made.
        return getApi().msgReceiptSync(NetUtils.generateRequestBody(msgIds));
    }

    @Override
    public void handleResult(BaseResponse response) {
        DaoUtils daoUtils = new DaoUtils();
        daoUtils.getMessageReceiveDao().updateReceive(receiveTables);
    }
}
