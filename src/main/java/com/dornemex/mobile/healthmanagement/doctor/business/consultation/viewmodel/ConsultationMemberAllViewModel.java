/*
 * Drives the screen that lists every member of a consultation and offers actions on each member.
 * loadData requests the member list, for member types 1 and 2, together with the consultation
 * detail, so setApplyId must come first. Menu taps open a popup whose options depend on the
 * member's status, and each option posts a request built from applyId and the member id. A
 * successful invite-again, remind or remove calls loadData again, which refreshes both the list
 * and the detail.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberModel;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberStatus;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationMemberType;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.model.ConsultationModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityConsultationMemberAllBinding;
import com.dornemex.mobile.healthmanagement.model.dto.LabelModel;
import com.dornemex.mobile.healthmanagement.model.request.consultation.GetMemberListReq;
import com.dornemex.mobile.healthmanagement.model.request.consultation.InviteMemberReq;
import com.dornemex.mobile.healthmanagement.model.request.consultation.RemindAgainReq;
import com.dornemex.mobile.healthmanagement.model.request.consultation.RemoveMemberReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.dornemex.mobile.healthmanagement.widget.PopupContentView;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class ConsultationMemberAllViewModel extends BaseMvvmViewModel<ActivityConsultationMemberAllBinding> {
    private List<ConsultationMemberModel> listData = new ArrayList<>();
    private String applyId;
    private ConsultationModel consultationModel;

    public ConsultationMemberAllViewModel(BaseActivity view) {
        super(view);
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void loadData() {
        // Only the member-list request is guarded. The detail request below still runs when
        // applyId is empty.
        if (!TextUtils.isEmpty(applyId)) {
            bindingView.showLoading();
            GetMemberListReq req = new GetMemberListReq();
            req.setApplyId(applyId);
            // Only member types 1 and 2 are requested.
            req.setMemberTypeList(new int[]{1, 2});
            RequestBody requestBody = NetUtils.generateRequestBody(req);
            executeAPI(getApi().getConsultationMembers(requestBody), new BaseApiSubscriber<BaseListResponse<ConsultationMemberModel>>() {
                @Override
                public void onSuccess(BaseListResponse<ConsultationMemberModel> response) {
                    bindingView.hideLoading();
                    // The list is replaced wholesale with the server data rather than merged.
                    setListData(response.getData());
                }

                @Override
                public void onFailure(int code, String msg) {
                    bindingView.hideLoading();
                    bindingView.showErrorToast(msg);
                }
            });
        }
        // This request runs independently of the list request and shows no loading indicator, so
        // the two responses can arrive in either order.
        loadDetailData();

    }

    private void loadDetailData() {
        executeAPI(getApi().getConsultationDetail(applyId), new BaseApiSubscriber<BaseDataResponse<ConsultationModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<ConsultationModel> response) {
                ConsultationModel model = response.getData();
                // The id is stamped onto the model before init, so init already sees it.
                model.setApplyId(applyId);
                model.init();
                setConsultationModel(model);
                // Both the bindable property and the layout variable are updated, matching how the
                // list is published.
                binding.setConsultationModel(model);
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.showErrorToast(msg);
            }
        });
    }


    public void onMenuClick(ConsultationMemberModel model) {
        // Menus appear only for members whose type is Doctor_Invited. Other types, and any status
        // not handled below, produce no popup.
        if (model.getMemberType() == ConsultationMemberType.Doctor_Invited.type) {
            // A joined member gets a single option, removal.
            if (model.getMemberStatus() == ConsultationMemberStatus.Join.status) {
                // 已加入
                new PopupContentView.Builder(bindingView).setContent(new LabelModel[]{new LabelModel("移出会诊", true)}, (index, text) -> removeMember(model))
                        .setBottomCancelEnable(true).setTitleEnable(false)
                        .setTitleCancelEnable(false).create().showPopupWindow();
            } else if (model.getMemberStatus() == ConsultationMemberStatus.NoResponse.status) {
                // 未响应
                new PopupContentView.Builder(bindingView).setContent(new LabelModel[]{new LabelModel("再次提醒"), new LabelModel("移出会诊", true)}, (index, text) -> {
                    // Index 0 is the first label. Any other index, which here can only be the
                    // removal label, removes the member.
                    if (index == 0) {
                        remindMember(model);
                    } else {
                        removeMember(model);
                    }
                }).setBottomCancelEnable(true).setTitleEnable(false)
                        .setTitleCancelEnable(false).create().showPopupWindow();
            } else if (model.getMemberStatus() == ConsultationMemberStatus.Reject.status || model.getMemberStatus() == ConsultationMemberStatus.Quit.status) {
                // 已婉拒或已退出
                new PopupContentView.Builder(bindingView).setContent(new LabelModel[]{new LabelModel("再次邀请"), new LabelModel("移出会诊", true)}, (index, text) -> {
                    // An invitation is re-sent using the member id only. Removal still receives
                    // the whole model, because its confirmation text needs the member's name.
                    if (index == 0) {
                        inviteAgain(model.getMemberId());
                    } else {
                        removeMember(model);
                    }
                }).setBottomCancelEnable(true).setTitleEnable(false)
                        .setTitleCancelEnable(false).create().showPopupWindow();
            }
        }
    }

    /**
     * 再次邀请
     */
    private void inviteAgain(String memberId) {
        // Shows the loading state, posts applyId and the member id, and on success toasts, then
        // reloads.
        bindingView.showLoading();
        RequestBody requestBody = NetUtils.generateRequestBody(new InviteMemberReq(applyId, memberId));
        executeAPI(getApi().consultInviteAgain(requestBody), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.showSuccessToast("邀请成功");
                bindingView.hideLoading();
                loadData();
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    /**
     * 移出会诊
     */
    private void removeMember(ConsultationMemberModel model) {
        // Removal always asks for confirmation first. Only confirm sends the request; any other
        // answer leaves the member in place.
        bindingView.showConfirmTips("确定要将" + model.getMemberName() + "移出会诊？", (dialog, which) -> {
            if (which == TipContentDialog.CONFIRM) {
                bindingView.showLoading();
                // The body is built inside the dialog callback, so applyId is read at the moment
                // of confirmation, not when the menu opened.
                RequestBody requestBody = NetUtils.generateRequestBody(new RemoveMemberReq(applyId, model.getMemberId()));
                executeAPI(getApi().consultRemoveDtrs(requestBody), new BaseApiSubscriber<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        bindingView.hideLoading();
                        // Unlike inviting and reminding, a successful removal shows no toast and
                        // only reloads.
                        loadData();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        bindingView.hideLoading();
                        bindingView.showErrorToast(msg);
                    }
                });
            }

        });

    }

    /**
     * 再次提醒
     */
    private void remindMember(ConsultationMemberModel model) {
        // Follows the same steps as inviteAgain, posting applyId and the member id to the remind
        // endpoint.
        bindingView.showLoading();
        RequestBody requestBody = NetUtils.generateRequestBody(new RemindAgainReq(applyId, model.getMemberId()));
        executeAPI(getApi().remindAgain(requestBody), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.showSuccessToast("提醒成功");
                bindingView.hideLoading();
                // Reloading refreshes the member status, so the next menu tap offers options that
                // match it.
                loadData();
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    @Bindable
    public List<ConsultationMemberModel> getListData() {
        return listData;
    }

    public void setListData(List<ConsultationMemberModel> listData) {
        this.listData = listData;
        notifyPropertyChanged(BR.listData);
    }

    @Bindable
    public ConsultationModel getConsultationModel() {
        return consultationModel;
    }

    public void setConsultationModel(ConsultationModel consultationModel) {
        this.consultationModel = consultationModel;
        notifyPropertyChanged(BR.consultationModel);
    }
}
