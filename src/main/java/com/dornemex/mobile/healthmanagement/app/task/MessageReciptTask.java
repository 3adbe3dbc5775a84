/*
 * Reports receipt of a batch of received messages to the server. Once the call succeeds, it marks
 * the same batch as received in the local receive table. create() turns the stored list into a
 * list of message ids for the request body.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.greendao.MessageReceiveTable;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class MessageReciptTask extends BackgroundTask<BaseResponse> {

    List<MessageReceiveTable> msgs;

    public MessageReciptTask(Context context, List<MessageReceiveTable> tables) {
        super(context);
        this.msgs = tables;
    }

    @Override
    public Observable<BaseResponse> create() {
        List<String> msgIds = new ArrayList<>();
        // A null or empty list still sends a request, carrying an empty id list.
        if (ListUtils.isNotEmpty(msgs)) {
            for (MessageReceiveTable msg : msgs) {
                msgIds.add(msg.getMsgId());
            }
        }
        RequestBody requestBody = NetUtils.generateRequestBody(msgIds);
        return getApi().msgReceipt(requestBody);
    }

    @Override
    public void handleResult(BaseResponse result) {
        // 更新回执状态
        new DaoUtils().getMessageReceiveDao().updateReceive(msgs);
    }
}
