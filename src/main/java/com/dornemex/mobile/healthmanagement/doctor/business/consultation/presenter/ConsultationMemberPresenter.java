/*
 * Drives a consultation member screen. It loads the member list for the chat session and looks up
 * the available service, which supplies applyId and then the consultation details. It also offers
 * invite, remove, remind, finish and exit actions. Call setBinding, setSessionId and
 * setCloudUserId before loadData, because the load callbacks write to the binding. Every action
 * request is sent with the shared applyId. A null consultationModel blocks invite, finish, exit
 * and the member menu. An invite reruns the whole loadData, while remove and remind reload only
 * the list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.GetConsultationDetailTask;
import com.dornemex.mobile.healthmanagement.app.task.GetServiceInfoTask;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationApplyStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberType;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.view.IConsultationMemberView;
import com.dornemex.mobile.healthmanagement.doctor.databinding.FragmentConsultationMemberBinding;
import com.dornemex.mobile.healthmanagement.model.dto.LabelModel;
import com.dornemex.mobile.healthmanagement.model.request.consultation.GetMemberListReq;
import com.dornemex.mobile.healthmanagement.model.request.consultation.InviteMemberReq;
import com.dornemex.mobile.healthmanagement.model.request.consultation.RemindAgainReq;
import com.dornemex.mobile.healthmanagement.model.request.consultation.RemoveMemberReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.consultation.IsApplyConclusionWriteRes;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.GetServiceStatusInfoRes;
import com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo.ServiceInfo;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ConsultationMemberPresenter extends BasePresenter<IConsultationMemberView> {
    /**
     * Must be set through setBinding before any load returns; list success and
     * setConsultationModel use it without a null check.
     */
    private FragmentConsultationMemberBinding binding;
    /**
     * Null when no available service was found, which turns the invite, finish, exit and menu
     * actions into no-ops.
     */
    private ConsultationModel consultationModel;
    /**
     * Owned by the presenter: cleared and refilled on each list load, and this same instance is
     * passed to the view.
     */
    private List<ConsultationMemberModel> listData = new ArrayList<>();
    private String cloudUserId;//用户的云id
    private String sessionId;//当前聊天消息会话id
    /**
     * Filled from the available service in loadData and sent with every action request; null when
     * no service is available.
     */
    private String applyId;//本次会诊申请的id

    public ConsultationMemberPresenter(IConsultationMemberView view, Context context) {
        super(view, context);
    }

    public void loadData() {
        // Starts two independent loads: the member list for sessionId, and the service status
        // whose available service leads to the details. Their results may arrive in either order.
        loadListData(sessionId);
        GetServiceInfoTask.getInstance().requestServiceStatusInfo(cloudUserId, sessionId)
                .subscribe(addSubscribe(new DisposableObserver<GetServiceStatusInfoRes>() {
                    @Override
                    public void onNext(@NonNull GetServiceStatusInfoRes res) {
                        // The available service is read from the task singleton after the status
                        // request emits, not taken from res.
                        ServiceInfo serviceInfo = GetServiceInfoTask.getInstance().getAvaliableService();
                        if (serviceInfo != null) {
                            applyId = serviceInfo.getApplyId();
                            // The details request runs only once applyId is known; on success the
                            // model is stored, initialised and bound.
                            new GetConsultationDetailTask(getContext(), applyId) {
                                @Override
                                public void onSuccess(BaseDataResponse<ConsultationModel> response) {
                                    setConsultationModel(response.getData());
                                }
                            }.execute();

                        } else {
                            // With no service, both the model and applyId are cleared, which
                            // disables the actions that check the model.
                            setConsultationModel(null);
                            applyId = null;
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        getView().showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

    /**
     * 加载会诊成员列表
     */
    private void loadListData(String groupSessionId) {
        // An empty session id sends no request and shows no loading indicator.
        if (TextUtils.isEmpty(groupSessionId)) {
            return;
        }
        getView().showLoading();
        GetMemberListReq getMemberListReq = new GetMemberListReq();
        getMemberListReq.setGroupSessionId(groupSessionId);
        // The same fixed type and status filters are used on every reload, including after remove
        // and remind.
        getMemberListReq.setMemberTypeList(new int[]{0, 1, 2});
        getMemberListReq.setMemberStatus(1);
        RequestBody requestBody = NetUtils.generateRequestBody(getMemberListReq);
        executeAPI(getApi().getConsultationMembers(requestBody), new BaseSubscriber<BaseListResponse<ConsultationMemberModel>, IConsultationMemberView>() {
            @Override
            protected void onSuccess(BaseListResponse<ConsultationMemberModel> response) {
                // The binding is marked as initialised only on a successful load; a failure leaves
                // that flag as it was.
                binding.setHasInit(true);
                getView().hideLoading();
                listData.clear();
                // The list is replaced, not merged, so members removed on the server vanish on
                // reload.
                listData.addAll(response.getData());
                getView().refreshList(listData);
            }
            @Override
            protected void onFailure(int errorCode, String errorDesc) {
                getView().hideLoading();
                getView().showErrorToast(errorDesc);
            }
        });
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setConsultationModel(ConsultationModel consultationModel) {
        this.consultationModel = consultationModel;
        // A null model is only stored: the binding is not updated and keeps showing whatever model
        // it had before.
        if (this.consultationModel != null) {
            // init runs before the model is bound, so views receive the prepared model.
            this.consultationModel.init();
            binding.setConsultationModel(this.consultationModel);
        }
    }

    public void setBinding(FragmentConsultationMemberBinding binding) {
        this.binding = binding;
        // The binding receives this presenter so layout click handlers can call its public
        // methods.
        binding.setPresenter(this);
    }

    public void onClickInvite() {
        if (consultationModel == null) {
            return;
        }
        // 现有成员中除患者外的成员id
        ArrayList<String> existMemberIds = new ArrayList<>();
        // For example, members [patient A, doctor B, doctor C] give [B, C].
        for (ConsultationMemberModel memberModel : listData) {
            if (memberModel.getMemberType() != ConsultationMemberType.Patient.type) {
                existMemberIds.add(memberModel.getMemberId());
            }
        }
        // The picker gets the existing ids and hands its chosen doctors to inviteDoctors.
        PageNavigator.readyGoDoctorSelectActivity(getContext(), existMemberIds, this::inviteDoctors);
    }

    public void onClickFinishConsultation() {
        if (consultationModel == null || consultationModel.getDoctorInfo() == null) {
            return;
        }
        // Only the doctor whose open id equals the consultation's own doctor can finish it; every
        // other member is offered exit instead.
        if (HealthMgmtApplication.getApp().getDoctorOpenId().equals(consultationModel.getDoctorInfo().getDoctorOpenId())) {
            getView().showLoading();
            // api 是否已经填写会诊结论
            executeAPI(getApi().isApplyConclusionWrite(applyId), new BaseSubscriber<BaseDataResponse<IsApplyConclusionWriteRes>, IConsultationMemberView>() {
                @Override
                public void onSuccess(BaseDataResponse<IsApplyConclusionWriteRes> response) {
                    getView().hideLoading();
                    boolean isWrite = response.getData().isApplyConclusionWrite();
                    // With a conclusion written, confirming closes the consultation, and the
                    // button uses the highlight colour. Without one, confirming opens the comment
                    // page for applyId, and the button uses the primary colour.
                    String tip = isWrite ? "结束会诊后将关闭会诊，会诊结论不可修改，确认结束？" : "结束会诊前需要填写会诊结论，是否立即填写？";
                    int highlightColor = getContext().getResources().getColor(R.color.cl_f64c4c);
                    int primaryColor = getContext().getResources().getColor(R.color.colorPrimary);
                    TipContentDialog dialog = new TipContentDialog.Builder(getContext())
                            .setContent(tip)
                            .setConfirmText(isWrite ? "结束" : "确定")
                            .setConfirmColor(!isWrite ? primaryColor : highlightColor)
                            .setDialogOnClickListener((view, position) -> {
                                // Any button other than confirm dismisses
                                // without action.
                                if (position == TipContentDialog.CONFIRM) {
                                    if (isWrite) {
                                        closeConsultation();
                                    } else {
                                        PageNavigator.readyGoConsultationCommentActivity(getContext(), applyId);
                                    }
                                }
                            }).create();
                    dialog.show();
                }

                @Override
                public void onFailure(int errorCode, String errorDesc) {
                    getView().hideLoading();
                    getView().showErrorToast(errorDesc);
                }
            });
        } else {
            // Path for members who are not the owner: after confirmation, the member leaves
            // through exitConsultation.
            DialogUtil.showConfirmTips(getContext(), "确认退出会诊？", (view1, position1) -> {
                if (position1 == TipContentDialog.CONFIRM) {
                    exitConsultation();
                }
            });
        }
    }

    private void closeConsultation() {
        if (consultationModel == null) {
            return;
        }
        getView().showLoading();
        // Ends the group for applyId; loading is hidden on both success and failure, and the page
        // finishes only on success.
        executeAPI(getApi().endGroup(applyId), new BaseSubscriber<BaseResponse, IConsultationMemberView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showSuccessToast("结束会诊成功");
                getView().finishPage();
            }

            @Override
            protected void onFailure(int errorCode, String errorDesc) {
                getView().showErrorToast(errorDesc);
                getView().hideLoading();
            }
        });
    }

    private void exitConsultation() {
        if (consultationModel == null) {
            return;
        }
        getView().showLoading();
        // Same flow as closeConsultation, but it calls the exit endpoint.
        executeAPI(getApi().exitGroupSession(applyId), new BaseSubscriber<BaseResponse, IConsultationMemberView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showSuccessToast("退出会诊成功");
                getView().finishPage();
            }

            @Override
            protected void onFailure(int errorCode, String errorDesc) {
                getView().showErrorToast(errorDesc);
                getView().hideLoading();
            }
        });
    }

    private void inviteDoctors(ArrayList<DoctorInfo> inviteDoctors) {
        // A null result from the picker sends no request.
        if (inviteDoctors != null) {
            getView().showLoading();
            RequestBody requestBody = NetUtils.generateRequestBody(new InviteMemberReq(applyId, inviteDoctors));
            executeAPI(getApi().consultInviteAgain(requestBody), new BaseSubscriber<BaseResponse, IConsultationMemberView>() {
                @Override
                protected void onSuccess(BaseResponse response) {
                    getView().showSuccessToast("邀请成功");
                    // After an invite, both the member list and the consultation details are
                    // reloaded.
                    loadData();
                }

                @Override
                protected void onFailure(int errorCode, String errorDesc) {
                    getView().hideLoading();
                    getView().showErrorToast(errorDesc);
                }
            });
        }
    }

    public void onMenuClick(ConsultationMemberModel model) {
        // The menu appears only if a model exists, its apply status equals Enable's status, and
        // the tapped member is an invited doctor; otherwise the tap does nothing.
        if (consultationModel != null
                && consultationModel.getApplyStatus() == ConsultationApplyStatus.Enable.getStatus()
                && model.getMemberType() == ConsultationMemberType.Doctor_Invited.type) {
            // Joined members can only be removed. Members with no response can be reminded or
            // removed. Any other status shows no menu.
            if (model.getMemberStatus() == ConsultationMemberStatus.Join.status) {
                new PopupContentView.Builder(getContext())
                        .setContent(new LabelModel[]{new LabelModel("移出会诊", true)}, (position, obj) -> removeMember(model))
                        .setBottomCancelEnable(true)
                        .setTitleEnable(false)
                        .setTitleCancelEnable(false)
                        .create()
                        .showPopupWindow();
            } else if (model.getMemberStatus() == ConsultationMemberStatus.NoResponse.status) {
                new PopupContentView.Builder(getContext())
                        .setContent(new LabelModel[]{new LabelModel("再次提醒"), new LabelModel("移出会诊", true)}, (position, obj) -> {
                            // Position 0 is the remind label; any other position removes.
                            if (position == 0) {
                                remindMember(model);
                            } else {
                                removeMember(model);
                            }
                        })
                        .setBottomCancelEnable(true)
                        .setTitleEnable(false)
                        .setTitleCancelEnable(false)
                        .create()
                        .showPopupWindow();
            }
        }
    }

    private void removeMember(ConsultationMemberModel model) {
        // Removal always asks for confirmation first.
        DialogUtil.showConfirmTips(getContext(), "确定要将" + model.getMemberName() + "移出会诊？", (view, position) -> {
            if (position == TipContentDialog.CONFIRM) {
                getView().showLoading();
                RequestBody requestBody = NetUtils.generateRequestBody(new RemoveMemberReq(applyId, model.getMemberId()));
                executeAPI(getApi().consultRemoveDtrs(requestBody), new BaseSubscriber<BaseResponse, IConsultationMemberView>() {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                        getView().hideLoading();
                        // After removal, only the member list is reloaded, not the consultation
                        // details.
                        loadListData(sessionId);
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorDesc) {
                        getView().hideLoading();
                        getView().showErrorToast(errorDesc);
                    }
                });
            }
        });
    }

    private void remindMember(ConsultationMemberModel model) {
        // Reminding asks for no confirmation and, on success, reloads only the member list.
        getView().showLoading();
        RequestBody requestBody = NetUtils.generateRequestBody(new RemindAgainReq(applyId, model.getMemberId()));
        executeAPI(getApi().remindAgain(requestBody), new BaseSubscriber<BaseResponse, IConsultationMemberView>() {
            @Override
            protected void onSuccess(BaseResponse response) {
                getView().hideLoading();
                getView().showSuccessToast("提醒成功");
                loadListData(sessionId);
            }

            @Override
            protected void onFailure(int errorCode, String errorDesc) {
                getView().hideLoading();
                getView().showErrorToast(errorDesc);
            }
        });
    }
}
