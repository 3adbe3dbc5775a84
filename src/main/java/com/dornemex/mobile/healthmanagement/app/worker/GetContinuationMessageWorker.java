/*
 * Makes one chain step that asks for the number of continuation requests waiting in the hall.
 * BaseNetworkWorker calls handleResult only for a successful, non-null body, and handleResult
 * stores getHallWaitNum in the unread-point store under the Continuation notify type.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.component.UnReadPointComponent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.continuation.GetHallWaitNumRes;
import com.dornemex.mobile.healthmanagement.model.response.message.recently.ConfigMessage;

import retrofit2.Call;

/**
 * Counts the continuation requests waiting in the hall and shows the count on its entry of the message hall.
 */
public class GetContinuationMessageWorker extends BaseNetworkWorker<BaseDataResponse<GetHallWaitNumRes>> {

    public GetContinuationMessageWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseDataResponse<GetHallWaitNumRes>> create() {
        return getApi().getHallWaitNumWorker();
    }

    @Override
    protected void handleResult(BaseDataResponse<GetHallWaitNumRes> result) {
        // Null data still counts as success for the chain, but no count is written.
        if (result.getData() != null) {
            new UnReadPointComponent(context).updateUnreadNum(ConfigMessage.Notify.Continuation);
            // The order matches the other count workers: updateUnreadNum first, then insertUnread
            // with the new number.
            new UnReadPointComponent(context).insertUnread(ConfigMessage.Notify.Continuation, result.getData().getHallWaitNum());
        }
    }
}
