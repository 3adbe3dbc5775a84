/*
 * Requests stock information for one drug id, with the loading indicator on. The response reaches
 * subscribers unchanged because handleResult is empty.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDrugStockRes;

import io.reactivex.Observable;

public class GetDrugStockTask extends BackgroundTask<BaseDataResponse<GetDrugStockRes>> {

    private String drugId;

    public GetDrugStockTask(Context context, String drudId) {
        super(context);
        setShowLoading(true);
        this.drugId = drudId;
    }

    @Override
    public Observable<BaseDataResponse<GetDrugStockRes>> create() {
        // Unlike the drug-detail lookup, the id goes directly into the API call rather than into a
        // request body.
        return getApi().getDrugStock(drugId);
    }

    @Override
    public void handleResult(BaseDataResponse<GetDrugStockRes> innerRes) {

    }
}
