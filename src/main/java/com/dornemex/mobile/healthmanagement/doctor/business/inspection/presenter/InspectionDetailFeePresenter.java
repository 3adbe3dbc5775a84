/*
 * Loads one fee item's detail for an inspection fee screen and pushes it into the screen's data
 * binding. The binding is supplied at construction, and init drives the single request, toggling
 * the view's loading indicator around it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.inspection.view.IInspectionDetailFeeView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityInspectionDetailFeeBinding;
import com.dornemex.mobile.healthmanagement.model.dto.FeeDetailModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

public class InspectionDetailFeePresenter extends BasePresenter<IInspectionDetailFeeView> {

    /**
     * Supplied by the constructor and written on every successful load, so it must be non-null
     * before init runs.
     */
    private ActivityInspectionDetailFeeBinding binding;
    private FeeDetailModel feeDetailModel;

    public InspectionDetailFeePresenter(IInspectionDetailFeeView view, Context context, ActivityInspectionDetailFeeBinding binding) {
        super(view, context);
        this.binding = binding;
    }


    public void init(final String feeItemId) {
        getView().showLoading();
        BaseSubscriber subscriber = new BaseSubscriber<BaseDataResponse<FeeDetailModel>, IInspectionDetailFeeView>() {
            @Override
            protected void onSuccess(BaseDataResponse<FeeDetailModel> feeDetailModelBaseDataResponse) {
                getView().hideLoading();
                feeDetailModel = feeDetailModelBaseDataResponse.getData();
                // The id passed to init overwrites whatever id the response carried, so the bound
                // model always matches the request.
                feeDetailModel.setFeeItemId(feeItemId);
                binding.setFeeDetail(feeDetailModel);
            }

            @Override
            protected void onFailure(int code, String msg) {
                // Failure only clears the loading indicator; no message is shown and the previous
                // binding stays.
                getView().hideLoading();
            }
        };

        executeAPI(getApi().getOrderFeeDetail(feeItemId), subscriber);
    }


}
