/*
 * Loads one consultation's patient information for the disease screen and hands it to data
 * binding, and opens attachment links. setApplyId must be called before loadData, because the
 * request reads the stored id. A successful response is initialized and then published through
 * setPatientInfo, which refreshes both the bindable property and the layout's own variable. A
 * failure hides the loading state and shows only an error toast.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.navigation.UrlNavigation;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultReportModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationDiseaseModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationDiseaseBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

import java.util.HashMap;

public class ConsultationDiseaseViewModel extends BaseMvvmViewModel<ActivityConsultationDiseaseBinding> {
    private String applyId;
    private ConsultationDiseaseModel patientInfo;

    public ConsultationDiseaseViewModel(BaseActivity view) {
        super(view);
    }

    public void loadData() {
        bindingView.showLoading();
        executeAPI(getApi().consultPatientInfo(applyId), new BaseApiSubscriber<BaseDataResponse<ConsultationDiseaseModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<ConsultationDiseaseModel> response) {
                bindingView.hideLoading();
                patientInfo = response.getData();
                // init runs before the model is published, so anything it prepares is already in
                // place when bound views refresh.
                patientInfo.init();
                setPatientInfo(patientInfo);
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Bindable
    public ConsultationDiseaseModel getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(ConsultationDiseaseModel patientInfo) {
        this.patientInfo = patientInfo;
        notifyPropertyChanged(BR.patientInfo);
        // The layout variable is set as well as the property notification, so both kinds of
        // expression in the layout receive the new model.
        binding.setConsultationDiseaseModel(patientInfo);
    }

    public void onAttachmentItemClick(ConsultReportModel model) {
        // Navigation goes through UrlNavigation with the attachment's jump URL, an empty string
        // and an empty parameter map.
        new UrlNavigation(bindingView).switchKingdeeDoctorPage(model.getAttachJumpUrl(), "", new HashMap<>());
    }
}
