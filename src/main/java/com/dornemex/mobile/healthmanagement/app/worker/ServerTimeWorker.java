/*
 * Fetches the current server time and stores it in the TimeComponent singleton. create builds the
 * request, and handleResult passes the returned timestamp to setServerTime without converting it.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.time.ServerTimeRes;

import retrofit2.Call;

public class ServerTimeWorker extends BaseNetworkWorker<BaseDataResponse<ServerTimeRes>> {

    public ServerTimeWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Call<BaseDataResponse<ServerTimeRes>> create() {
        return getApi().getServerTimeWorker();
    }

    @Override
    public void handleResult(BaseDataResponse<ServerTimeRes> response) {

        long nowTime = response.getData().getServerCurrenTime();
        TimeComponent.getInstance().setServerTime(nowTime);
    }
}
