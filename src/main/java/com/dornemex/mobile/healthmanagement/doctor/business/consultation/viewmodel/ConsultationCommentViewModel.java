/*
 * Drives the consultation comment page with two reads and one write. loadData fetches the
 * consultation to learn whether this doctor is the main one, then loadOpinions fetches the
 * conclusion and the opinions, and submit posts the typed text and reloads the opinions.
 * consultationModel is set only by the first read, and it decides the hint, the warning text, the
 * request field and the endpoint, so submit does nothing until it has arrived. The loading
 * indicator shown at the start of each chain is hidden by the last callback in that chain: either
 * a failure or the success of loadOpinions.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationOpinionMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationOpinionModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationCommentBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * 会诊结论与意见: shows the conclusion and every doctor's opinion of one consultation; the leading
 * doctor writes the conclusion, a doctor who joined writes an opinion.
 */
public class ConsultationCommentViewModel extends BaseMvvmViewModel<ActivityConsultationCommentBinding> {
    /**
     * Must be set through setApplyId before loadData is called; every request here sends it.
     */
    private String applyId;
    private ConsultationModel consultationModel;
    private ConsultationOpinionModel opinionModel;

    public ConsultationCommentViewModel(BaseActivity activity) {
        super(activity);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * Loads the consultation, which says whether this doctor leads it, then its opinions.
     */
    public void loadData() {
        // The toolbar's right button is wired here, so submitting works only after loadData has
        // been called.
        binding.toolbar.setOnRightClick(view -> submit());
        bindingView.showLoading();
        executeAPI(getApi().getConsultationDetail(applyId), new BaseApiSubscriber<BaseDataResponse<ConsultationModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<ConsultationModel> response) {
                consultationModel = response.getData();
                consultationModel.init();
                binding.consultationCommentEdt.setHint(consultationModel.isDoctorMain() ? "请填写会诊结论" : "请填写会诊意见");
                // Loading stays visible here; loadOpinions hides it when the second request
                // finishes.
                loadOpinions();
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    private void loadOpinions() {
        executeAPI(getApi().consultAllOpinion(applyId), new BaseApiSubscriber<BaseDataResponse<ConsultationOpinionModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<ConsultationOpinionModel> response) {
                bindingView.hideLoading();
                opinionModel = response.getData();
                binding.consultationCommentConclusion.setText(TextUtils.isEmpty(opinionModel.getApplyConclusion()) ? "暂无会诊结论" : opinionModel.getApplyConclusion());
                StringBuilder opinions = new StringBuilder();
                for (ConsultationOpinionMemberModel opinion : opinionModel.getDtrOpinionDtoList()) {
                    // Each opinion becomes one line of the form "name（title）：opinion", with a
                    // newline added only before the second and later lines, so two opinions give
                    // two lines and no trailing newline.
                    opinions.append(opinions.length() > 0 ? "\n" : "").append(opinion.getDoctorName())
                            .append("（").append(opinion.getDoctorTitle()).append("）：").append(opinion.getDoctorOpinion());
                }
                // With no opinions the builder stays empty, so the placeholder is shown instead.
                binding.consultationCommentOpinions.setText(opinions.length() > 0 ? opinions : "暂无会诊意见");
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    public void submit() {
        if (consultationModel == null) {
            // Until the detail request succeeds it is unknown whether a conclusion or an opinion
            // is being written, so a tap does nothing.
            return;
        }
        boolean isMain = consultationModel.isDoctorMain();
        String text = binding.consultationCommentEdt.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            bindingView.showWarningToast(isMain ? "请填写会诊结论" : "请填写会诊意见");
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("applyId", applyId);
        // The main doctor sends applyId and applyConclusion to writeApplyConclusion; every other
        // doctor sends applyId and doctorOpinion to writeOpinion.
        body.put(isMain ? "applyConclusion" : "doctorOpinion", text);
        Observable<BaseResponse> write = isMain ? getApi().writeApplyConclusion(NetUtils.generateRequestBody(body))
                : getApi().writeOpinion(NetUtils.generateRequestBody(body));
        bindingView.showLoading();
        executeAPI(write, new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.showSuccessToast("提交成功");
                binding.consultationCommentEdt.setText("");
                // hideLoading is not called here; the reload in loadOpinions hides the loading
                // shown above and also redraws the conclusion and opinions with the new text.
                loadOpinions();
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }
}
