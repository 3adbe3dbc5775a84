/*
 * Makes one chain step that requests the nursing orders in progress with fixed arguments. It
 * passes the body to a new GetNursingProcessListTask, so counting is shared with the task path.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.app.task.GetNursingProcessListTask;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingListResponse;

import retrofit2.Call;

/**
 * Counts the nursing orders in progress for the message hall, as GetNursingProcessListTask does.
 */
public class GetNursingProcessListWorker extends BaseNetworkWorker<BaseNursingListResponse> {

    public GetNursingProcessListWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseNursingListResponse> create() {
        return getApi().nursingProcessList(1, 100, 1);
    }

    @Override
    protected void handleResult(BaseNursingListResponse result) {
        // The task is built with this worker's context, which is the foreground page when there is
        // one.
        new GetNursingProcessListTask(context).handleResult(result);
    }
}
