/*
 * Fetches the drug unit dictionary, which needs no parameters, with the loading indicator on.
 * handleResult is empty, so subscribers process the dictionary themselves.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.prescription.GetDrugUnitDictRes;

import io.reactivex.Observable;

public class GetDrugUnitTask extends BackgroundTask<BaseDataResponse<GetDrugUnitDictRes>> {

    public GetDrugUnitTask(Context context) {
        super(context);
        setShowLoading(true);
    }

    @Override
    public Observable<BaseDataResponse<GetDrugUnitDictRes>> create() {
        return getApi().getDrugUnitDict();
    }

    @Override
    public void handleResult(BaseDataResponse<GetDrugUnitDictRes> innerRes) {

    }
}
