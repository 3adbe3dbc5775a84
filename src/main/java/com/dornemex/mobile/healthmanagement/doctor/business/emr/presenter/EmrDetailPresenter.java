/*
 * Loads the detail of one electronic medical record and shows it through a data-binding layout.
 * Call init first: it stores the order, record and user ids and creates a placeholder EmrModel
 * that holds only those ids. getEmrDetail requests the record by orderId and recordId and replaces
 * emrModel with the server's copy. It then puts the ids back on that copy and rebinds it if a
 * binding is already set. setBinding binds whatever model is current. Because either path binds
 * the latest model, setBinding and the response can arrive in any order.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.view.IEmrDetailView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityEmrDetailBinding;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.emr.GetEmrDetailRes;
import com.dornemex.mobile.healthmanagement.netservice.ServiceResCode;


public class EmrDetailPresenter extends BasePresenter<IEmrDetailView> {

    private String orderId;
    private String recordId;
    private String cloudUserId;
    private ActivityEmrDetailBinding binding;
    /**
     * Shared by init, setBinding and the response handler, and replaced when a fetch succeeds.
     */
    private EmrModel emrModel;

    public EmrDetailPresenter(IEmrDetailView view, Context context) {
        super(view, context);
    }

    public void init(String orderId, String cloudUserId, String recordId) {
        this.orderId = orderId;
        this.recordId = recordId;
        this.cloudUserId = cloudUserId;
        emrModel = new EmrModel();
        emrModel.setOrderId(orderId);
        emrModel.setRecordId(recordId);
        emrModel.setCloudUserId(cloudUserId);

    }

    /**
     * The cloudUserId argument, not the field set in init, is the value put on the fetched model.
     */
    public void getEmrDetail(String cloudUserId) {
        getView().showLoading();
        executeAPI(getApi().getEmrDetail(orderId, recordId), new BaseSubscriber<BaseDataResponse<GetEmrDetailRes>, IEmrDetailView>() {
            @Override
            protected void onSuccess(BaseDataResponse<GetEmrDetailRes> baseResponse) {
                try {
                    // The loading view is hidden first, so it is cleared whatever the result code
                    // is.
                    EmrDetailPresenter.this.getView().hideLoading();
                    if (baseResponse.getResultCode() == ServiceResCode.RESULT_SUCCESS) {
                        // The record is nested under "electronicMedRecordDetail".
                        emrModel = baseResponse.getData().getElectronicMedRecordDetail();
                        if (emrModel != null) {
                            // The ids are copied onto the server's record so that the bound model
                            // carries the same ids that init set.
                            emrModel.setCloudUserId(cloudUserId);
                            emrModel.setRecordId(recordId);
                            emrModel.setOrderId(orderId);
                            // The binding is still null if the response comes before setBinding,
                            // and setBinding binds this model later.
                            if (binding != null) {
                                binding.setEmrModel(emrModel);
                            }
                        }
                    } else {
                        EmrDetailPresenter.this.getView().showErrorToast(baseResponse.getResultDesc());
                    }
                } catch (Exception e) {
                    EmrDetailPresenter.this.getView().showErrorToast(e.getMessage());
                }
            }

            @Override
            protected void onFailure(int resultCode, String desc) {
                EmrDetailPresenter.this.getView().hideLoading();
                EmrDetailPresenter.this.getView().showErrorToast(desc);
            }
        });
    }

    public void setBinding(ActivityEmrDetailBinding binding) {
        this.binding = binding;
        // Binds at once, so the view gets the init placeholder if no response has come yet. The
        // binding passed in must not be null.
        binding.setEmrModel(emrModel);
    }
}
