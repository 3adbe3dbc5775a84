/*
 * Looks up the details of a single drug through the batch drug-list endpoint. The id is wrapped in
 * a one-element list before sending. handleResult is empty, so the caller consumes the
 * BatchGetDrugListRes.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.prescription.BatchGetDrugListRes;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class GetDrugDetailTask extends BackgroundTask<BatchGetDrugListRes> {

    private String drugId;

    public GetDrugDetailTask(Context context, String drudId) {
        super(context);
        setShowLoading(true);
        this.drugId = drudId;
    }

    @Override
    public Observable<BatchGetDrugListRes> create() {
        // The batch endpoint takes a list of ids, so the single id is sent as a one-element list;
        // for example "D1" becomes ["D1"].
        List<String> idList = new ArrayList<>();
        idList.add(drugId);
        RequestBody body = NetUtils.generateRequestBody(idList);
        return getApi().batchGetDrugList(body);
    }

    @Override
    public void handleResult(BatchGetDrugListRes innerRes) {

    }
}
