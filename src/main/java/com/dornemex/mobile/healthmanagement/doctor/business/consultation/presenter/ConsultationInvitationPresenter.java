/*
 * Sends consultation invitations to the doctors the user has picked. The selected doctors are
 * handed in through setSelectDoctors. On a click, the consultation purposes are fetched and a
 * popup form opens, built from a long-lived form model. Sending copies the form back into that
 * model and posts a group session request using the sessionId and orderId set earlier. On success
 * the page closes and, if the reply carries a group session id, a group chat opens for
 * cloudUserId.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.presenter;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.navigation.ChattingNavigation;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationInvitationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.view.IConsultationInvitationView;
import com.dornemex.mobile.healthmanagement.model.request.consultation.GroupSessionApplyReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.consultation.GroupSessionApplyRes;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ConsultationInvitationPresenter extends BasePresenter<IConsultationInvitationView> {

    /**
     * LinkedHashMap keeps the doctors in the order they were inserted; setSelectDoctors replaces
     * the whole map rather than merging into it.
     */
    private LinkedHashMap<String, DoctorInfo> selectDoctors = new LinkedHashMap<>();

    /**
     * sessionId and orderId go into the group session request; cloudUserId is used only when
     * opening the new chat. All three must be set before the user sends.
     */
    private String sessionId;
    private String orderId;
    private String cloudUserId;

    /**
     * Form state that lives across popups: each popup is built from it and syncs back into it, so
     * input survives a cancel.
     */
    private ConsultationInvitationModel consultationModel = new ConsultationInvitationModel();

    public ConsultationInvitationPresenter(IConsultationInvitationView view, Context context) {
        super(view, context);
    }

    /**
     * 获取会诊目的
     */
    private Observable<ArrayList<String>> loadConsultationPurposes() {
        // Fetches the purposes for the currently selected tenant. Loading shows on subscribe and
        // hides once a response passes the check. A null data list becomes an empty list, so the
        // popup always receives a list.
        return executeAndCheckAPI(getApi().getConsultationPurposes(HealthMgmtApplication.getApp().getSelectedTenantId()))
                .doOnSubscribe(disposable -> getView().showLoading())
                .flatMap(response -> {
                    getView().hideLoading();
                    ArrayList<String> list = new ArrayList<>();
                    if (response.getData() != null)
                        list.addAll(response.getData());
                    return Observable.just(list);
                });
    }

    private void onCreateConsultation(ConsultationInvitationModel model) {
        // A null model does nothing. Otherwise the request carries the current sessionId and
        // orderId plus the signed-in doctor's open id.
        if (model != null) {
            getView().showLoading();
            GroupSessionApplyReq groupSessionApplyReq = new GroupSessionApplyReq(sessionId, orderId,model);
            groupSessionApplyReq.setDoctorOpenId(HealthMgmtApplication.getApp().getDoctorOpenId());
            executeAPI(getApi().createGroupSessionApply(NetUtils.generateRequestBody(groupSessionApplyReq)), new BaseSubscriber<BaseDataResponse<GroupSessionApplyRes>, IConsultationInvitationView>() {
                @Override
                protected void onSuccess(BaseDataResponse<GroupSessionApplyRes> response) {
                    getView().hideLoading();
                    // The page closes and the toast shows before any navigation. The chat opens
                    // only when the reply has data with a non-empty group session id; otherwise
                    // the user just sees the toast.
                    getView().finishPage();
                    getView().showSuccessToast("创建会诊成功");
                    if (response.getData() != null) {
                        String groupId = response.getData().getGroupSessionId();
                        if (!TextUtils.isEmpty(groupId)) {
                            ChattingNavigation.Builder builder = new ChattingNavigation.Builder(getContext());
                            builder.setSessionId(groupId)
                                    .setCloudUserId(cloudUserId)
                                    .setGroupChat(true)
                                    .readyGo();
                        }
                    }
                }

                @Override
                protected void onFailure(int errorCode, String errorDesc) {
                    getView().hideLoading();
                    getView().showErrorToast(errorDesc);
                }
            });
        }
    }

    public void setSelectDoctors(LinkedHashMap<String, DoctorInfo> selectDoctors) {
        this.selectDoctors = selectDoctors;
        // Keeps the model's invitee list in step with this map. The map is what
        // onClickSendInvitation checks for emptiness, so set it before that click.
        consultationModel.setInviteDoctors(selectDoctors);
    }

    public void onClickSendInvitation() {
        // An empty selection stops here with a warning and makes no network call.
        if (selectDoctors.size() == 0) {
            getView().showWarningToast("请选择需要邀请的医生");
            return;
        }
        // Purposes are loaded fresh on every click, then the popup opens with the current form
        // model and that list.
        loadConsultationPurposes().subscribe(new DisposableObserver<ArrayList<String>>() {
            @Override
            public void onNext(@NonNull ArrayList<String> listPurposes) {

                PageNavigator.makeConsultationInvitationPopupView(consultationModel, listPurposes)
                        .setOnSendInvitatioinListener(model -> {
                    // Both send and cancel copy the popup's edits back with sync; only send goes
                    // on to create the consultation.
                    consultationModel.sync(model);
                    onCreateConsultation(consultationModel);
                }).setOnCancelListener(model -> consultationModel.sync(model))
                        .show(((AppCompatActivity) getView()).getFragmentManager(), "");
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Also covers failures that end the stream before flatMap ran, where the in-stream
                // hideLoading was never reached.
                getView().hideLoading();
                getView().showErrorToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
