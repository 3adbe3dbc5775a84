/*
 * Requests the consultation detail for one application id, with the loading indicator and error
 * toast switched on. handleResult does nothing, so subscribers read the ConsultationModel
 * themselves.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

import io.reactivex.Observable;

public class GetConsultationDetailTask extends BackgroundTask<BaseDataResponse<ConsultationModel>> {

    private String applyId;

    public GetConsultationDetailTask(Context context, String applyId) {
        super(context);
        this.applyId = applyId;
        setShowErrorToast(true);
        setShowLoading(true);
    }

    @Override
    public Observable<BaseDataResponse<ConsultationModel>> create() {
        // The id is passed straight into the API call, without a request body and without any null
        // or empty check here.
        return getApi().getConsultationDetail(applyId);
    }

    @Override
    public void handleResult(BaseDataResponse<ConsultationModel> innerRes) {

    }
}
