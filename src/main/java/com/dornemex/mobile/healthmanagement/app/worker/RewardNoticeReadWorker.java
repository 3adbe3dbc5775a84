/*
 * Sends the task ids from its input data to the server to mark reward notices as read. Nothing is
 * done with the response.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import okhttp3.RequestBody;

import retrofit2.Call;

public class RewardNoticeReadWorker extends BaseNetworkWorker<BaseResponse> {
    String[] taskIds;

    public RewardNoticeReadWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // Reads the "taskIds" array that RewardNoticeWorker.setReadRewardNotice puts into the
        // input data. It is null when the key is absent.
        taskIds = workerParams.getInputData().getStringArray("taskIds");
    }

    @Override
    protected Call<BaseResponse> create() {
        RequestBody requestBody = NetUtils.generateRequestBody(taskIds);
        return getApi().setRewardNoticeReadWorker(requestBody);
    }

    @Override
    protected void handleResult(BaseResponse response) {

    }
}
