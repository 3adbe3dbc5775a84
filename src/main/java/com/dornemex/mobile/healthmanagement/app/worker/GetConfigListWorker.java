/*
 * Reads cloudUserId and codeList from the work's input Data when the worker is constructed, builds
 * a GetConfigListReq from them in create, and hands a successful body to a new GetConfigListTask.
 * The request and its handling therefore share the same user and codes, and the storing logic is
 * shared with the task path.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.app.task.GetConfigListTask;
import com.dornemex.mobile.healthmanagement.model.request.config.GetConfigListReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.config.GetConfigListRes;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import retrofit2.Call;

/**
 * Fetches the config lists named by the input codeList for the input cloudUserId and stores them
 * as GetConfigListTask does.
 */
public class GetConfigListWorker extends BaseNetworkWorker<BaseDataResponse<GetConfigListRes>> {

    private final String cloudUserId;
    private final String[] codeList;

    public GetConfigListWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        // A key missing from the input Data makes getString and getStringArray return null, and
        // that null goes into the request as is.
        cloudUserId = workerParams.getInputData().getString("cloudUserId");
        codeList = workerParams.getInputData().getStringArray("codeList");
    }

    @Override
    protected Call<BaseDataResponse<GetConfigListRes>> create() {
        GetConfigListReq req = new GetConfigListReq();
        req.setCodeList(codeList);
        req.setCloudUserId(cloudUserId);
        return getApi().getConfigListWorker(NetUtils.generateRequestBody(req));
    }

    @Override
    protected void handleResult(BaseDataResponse<GetConfigListRes> result) {
        // The task gets the same user id and code list that were sent, so it handles the answer
        // for exactly what was asked.
        new GetConfigListTask(context, cloudUserId, codeList).handleResult(result);
    }
}
