/*
 * Fetches the location-report frequency in one chain step and hands it to the shared
 * NursingLbsReportComponent instance, so that instance holds the latest value.
 */
package com.dornemex.mobile.healthmanagement.app.worker;

import android.content.Context;
import android.support.annotation.NonNull;

import androidx.work.WorkerParameters;

import com.dornemex.mobile.healthmanagement.component.nursing.NursingLbsReportComponent;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingReportFrequencyResponse;

import retrofit2.Call;

/**
 * Fetches how often, in seconds, a nurse's trip reports its location.
 */
public class GetNursingFrequencyWorker extends BaseNetworkWorker<BaseNursingReportFrequencyResponse> {

    public GetNursingFrequencyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    protected Call<BaseNursingReportFrequencyResponse> create() {
        return getApi().nursingReportFrequencyWorker();
    }

    @Override
    protected void handleResult(BaseNursingReportFrequencyResponse result) {
        // There is no null check on the body here because doWork has already ensured it is
        // non-null. The field value is passed on unchanged.
        NursingLbsReportComponent.getInstance().setFrequency(result.getReportLocationFrequenc());
    }
}
