/*
 * Loads the audit record for one prescription and pushes it into the result screen's binding.
 * loadData shows a loading state and calls auditRecord with the prescription number. On success it
 * binds two parts of the response separately: the audit record, stamped with the requested number,
 * and the rational drug use info. A failure hides the loading state and shows the server message
 * as a toast.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.model.AuditResultModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityAuditResultBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.audit.AuditRecordRes;

/**
 * Description:处方审核结果
 */

public class AuditResultViewModel extends BaseMvvmViewModel<ActivityAuditResultBinding>{

    public AuditResultViewModel(BaseMvvmActivity activity) {
        super(activity);
    }

    public void loadData(String prescriptionNumber){
        bindingView.showLoading();
        executeAPI(getApi().auditRecord(prescriptionNumber),
                new BaseApiSubscriber<BaseDataResponse<AuditRecordRes>>() {
                    @Override
                    public void onSuccess(BaseDataResponse<AuditRecordRes> response) {
                        bindingView.hideLoading();
                        // When the response has no data nothing is bound, so the screen keeps
                        // whatever it showed before.
                        if (response.getData() != null) {
                            AuditResultModel auditModel = response.getData().getAuditRecord();
                            // The number is copied from the request onto the record, so the bound
                            // model carries the number that was asked for.
                            auditModel.setPrescriptionNumber(prescriptionNumber);
                            binding.setAuditModel(auditModel);

                            binding.setRationalModel(response.getData().getRationalDrugUseInfo());
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        bindingView.hideLoading();
                        bindingView.showErrorToast(message);
                    }
                });
    }
}
