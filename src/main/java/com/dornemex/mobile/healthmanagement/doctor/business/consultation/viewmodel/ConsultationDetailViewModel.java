/*
 * Loads one consultation application by id, exposes it to the data-bound layout, and turns each
 * button on the page into either a navigation or a request. Ending, exiting, inviting again and
 * rejecting all go through onResult, which shows the given toast and calls loadData again so the
 * page shows the server's new state. Accepting does the same reload inline before it opens the
 * group chat. consultationModel stays null until the first load succeeds, and
 * onClickFinishConsultation, onClickInvitate and onClickPhoneCall check for null and do nothing
 * until then. The handlers send the applyId field, so setApplyId must be called first.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.component.navigation.PhoneCallNavigation;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberType;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationDetailBinding;
import com.dornemex.mobile.healthmanagement.model.request.consultation.InviteMemberReq;
import com.dornemex.mobile.healthmanagement.model.request.consultation.RefuseInvitationReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.consultation.AgreeApplyRes;
import com.dornemex.mobile.healthmanagement.model.response.consultation.IsApplyConclusionWriteRes;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 会诊单详情: shows one consultation application and lets the doctor answer it (accept, reject)
 * or act on it (invite, end or exit, open the members or the patient's disease information).
 */
public class ConsultationDetailViewModel extends BaseMvvmViewModel<ActivityConsultationDetailBinding> {
    private String applyId;
    private ConsultationModel consultationModel;

    public ConsultationDetailViewModel(BaseActivity activity) {
        super(activity);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    /**
     * This method uses the id passed in, not the field; every caller in this class passes the
     * field, so the two match.
     */
    public void loadData(String applyId) {
        bindingView.showLoading();
        // A failure leaves any earlier model and binding unchanged.
        executeAPI(getApi().getConsultationDetail(applyId), new BaseApiSubscriber<BaseDataResponse<ConsultationModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<ConsultationModel> response) {
                bindingView.hideLoading();
                ConsultationModel model = response.getData();
                model.setApplyId(applyId);
                model.init();
                // setConsultationModel fires the BR.consultationModel notification for bindings on
                // this view model, and the binding is also given the model directly.
                setConsultationModel(model);
                binding.setConsultationModel(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    /**
     * Marked Bindable so that layout expressions reading consultationModel refresh when
     * setConsultationModel sends its notification.
     */
    @Bindable
    public ConsultationModel getConsultationModel() {
        return consultationModel;
    }

    public void setConsultationModel(ConsultationModel consultationModel) {
        this.consultationModel = consultationModel;
        notifyPropertyChanged(BR.consultationModel);
    }

    /**
     * Both of these pages receive only the application id and load their own data.
     */
    public void onClickMemberList() {
        PageNavigator.readyGoConsultationlMemberAllActivity(bindingView, applyId);
    }

    public void onClickPatient() {
        PageNavigator.readyGoConsultationDiseaseActivity(bindingView, applyId);
    }

    public void onClickPhoneCall() {
        // Both the model and its patient info must be present; otherwise the tap is ignored.
        if (consultationModel != null && consultationModel.getPatientInfo() != null) {
            new PhoneCallNavigation(bindingView).onSelectPhoneCall(consultationModel.getPatientInfo().getCloudUserId());
        }
    }

    /**
     * The main doctor ends the consultation once its conclusion is written, or is sent to write
     * it; any other doctor exits.
     */
    public void onClickFinishConsultation() {
        if (consultationModel == null) {
            return;
        }
        // For the main doctor, the app first asks the server whether the conclusion has been
        // written, because the answer decides which dialog appears.
        if (consultationModel.isDoctorMain()) {
            bindingView.showLoading();
            executeAPI(getApi().isApplyConclusionWrite(applyId), new BaseApiSubscriber<BaseDataResponse<IsApplyConclusionWriteRes>>() {
                @Override
                public void onSuccess(BaseDataResponse<IsApplyConclusionWriteRes> response) {
                    bindingView.hideLoading();
                    boolean isWrite = response.getData().isApplyConclusionWrite();
                    // If the conclusion is written, the dialog asks the doctor to confirm ending,
                    // shows "结束" in the highlight color, and calls endGroup. If not, it offers to
                    // write the conclusion now, shows "确定" in the primary color, and opens the
                    // comment page instead.
                    String tip = isWrite ? "结束会诊后将关闭会诊，会诊结论不可修改，确认结束？" : "结束会诊前需要填写会诊结论，是否立即填写？";
                    int highlightColor = bindingView.getResources().getColor(R.color.cl_f64c4c);
                    int primaryColor = bindingView.getResources().getColor(R.color.colorPrimary);
                    new TipContentDialog.Builder(bindingView)
                            .setContent(tip)
                            .setConfirmText(isWrite ? "结束" : "确定")
                            .setConfirmColor(!isWrite ? primaryColor : highlightColor)
                            .setDialogOnClickListener((view, position) -> {
                                // Any button other than confirm just closes the dialog.
                                if (position == TipContentDialog.CONFIRM) {
                                    if (isWrite) {
                                        // endGroup goes through onResult, so a success reloads the
                                        // detail.
                                        onResult(getApi().endGroup(applyId), "结束会诊成功");
                                    } else {
                                        PageNavigator.readyGoConsultationCommentActivity(bindingView, applyId);
                                    }
                                }
                            }).create().show();
                }

                @Override
                public void onFailure(int code, String msg) {
                    bindingView.hideLoading();
                    bindingView.showErrorToast(msg);
                }
            });
        } else {
            // Every other doctor gets a plain confirmation, and confirming calls exitGroupSession.
            bindingView.showConfirmTips("确认退出会诊？", (view, which) -> {
                if (which == TipContentDialog.CONFIRM) {
                    onResult(getApi().exitGroupSession(applyId), "退出会诊成功");
                }
            });
        }
    }

    /**
     * Picks more doctors; those already in the consultation come preselected.
     */
    public void onClickInvitate() {
        if (consultationModel == null) {
            return;
        }
        // Patients are skipped, so only doctors' member ids go to the picker as already chosen;
        // members [patient, doctor A, doctor B] give [A, B].
        ArrayList<String> existMemberIds = new ArrayList<>();
        for (ConsultationMemberModel memberModel : consultationModel.getMembers()) {
            if (memberModel.getMemberType() != ConsultationMemberType.Patient.type) {
                existMemberIds.add(memberModel.getMemberId());
            }
        }
        // inviteDoctors receives the list the picker returns.
        PageNavigator.readyGoDoctorSelectActivity(bindingView, existMemberIds, this::inviteDoctors);
    }

    private void inviteDoctors(ArrayList<DoctorInfo> inviteDoctors) {
        // A null result sends no request.
        if (inviteDoctors != null) {
            onResult(getApi().consultInviteAgain(NetUtils.generateRequestBody(new InviteMemberReq(applyId, inviteDoctors))), "邀请成功");
        }
    }

    public void onClickReject() {
        // The three fixed reasons end with "其他", and the popup treats its last item as the trigger
        // for typing a free-text reason.
        PageNavigator.makeConsultationRejectPopupView(new ArrayList<>(Arrays.asList("时间冲突", "非本专业领域", "其他")))
                .setOnRejectListener(reason -> onResult(getApi().refuseInvitation(NetUtils.generateRequestBody(new RefuseInvitationReq(applyId, reason))), "已拒绝会诊邀请"))
                .show(bindingView.getFragmentManager(), "");
    }

    /**
     * Accepting joins the consultation's group chat, which then opens.
     */
    public void onClickAgree() {
        bindingView.showLoading();
        // agreeInvitation returns the group session id, if there is one.
        executeAPI(getApi().agreeInvitation(applyId), new BaseApiSubscriber<BaseDataResponse<AgreeApplyRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<AgreeApplyRes> response) {
                bindingView.hideLoading();
                bindingView.showSuccessToast("已加入会诊");
                // The reload starts here, and the chat below opens without waiting for the reload
                // to finish.
                loadData(applyId);
                // The chat opens only when the response names a group session.
                if (response.getData() != null && !TextUtils.isEmpty(response.getData().getGroupSessionId())) {
                    new ChattingNavigation.Builder(bindingView)
                            .setSessionId(response.getData().getGroupSessionId())
                            .setCloudUserId(consultationModel.getPatientInfo().getCloudUserId())
                            .setGroupChat(true)
                            .readyGo();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    /**
     * Sends one action on the application; on success it toasts and shows the new state.
     */
    private void onResult(io.reactivex.Observable<BaseResponse> observable, String successText) {
        // onResult shows the loading indicator itself, so callers don't need to; both success and
        // failure hide it.
        bindingView.showLoading();
        executeAPI(observable, new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.hideLoading();
                bindingView.showSuccessToast(successText);
                // The reload runs its own show and hide of the loading indicator right after this
                // one.
                loadData(applyId);
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }
}
