package com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationOpinionModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationCommentBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

/**
 * 会诊结论与意见: loads the conclusion and every doctor's opinion of one consultation.
 */
public class ConsultationCommentViewModel extends BaseMvvmViewModel<ActivityConsultationCommentBinding> {
    private String applyId;
    private ConsultationOpinionModel opinionModel;

    public ConsultationCommentViewModel(BaseActivity activity) {
        super(activity);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void loadData() {
        bindingView.showLoading();
        executeAPI(getApi().consultAllOpinion(applyId), new BaseApiSubscriber<BaseDataResponse<ConsultationOpinionModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<ConsultationOpinionModel> response) {
                bindingView.hideLoading();
                opinionModel = response.getData();
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }
}
