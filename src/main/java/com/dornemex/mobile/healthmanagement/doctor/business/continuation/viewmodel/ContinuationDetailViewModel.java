/*
 * Drives the detail page for one continuation order. setOrderId must come before loadData, which
 * fetches the order, stores it in continuationModel, and pushes it into the binding when one is
 * set. Most actions do nothing until a model has loaded. Rejecting opens a reason popup and
 * cancels the order, refunding asks for confirmation first, and the others open the prescription,
 * patient, credentials or phone-call pages or copy the order id. Reject and refund both post
 * OnContinuationRejectEvent and then call loadData again so the page shows the updated order.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.navigation.PhoneCallNavigation;
import com.dornemex.mobile.healthmanagement.component.navigation.PrescriptionNavigation;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationRejectPopwin;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityContinuationDetailBinding;
import com.dornemex.mobile.healthmanagement.eventbus.OnContinuationRejectEvent;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.popup.DialogUtil;
import com.dornemex.mobile.healthmanagement.widget.popup.TipContentDialog;
import com.mivovan.processor.compiler.PageNavigator;

import org.greenrobot.eventbus.EventBus;

/**
 * 处理续方
 */
public class ContinuationDetailViewModel extends BaseMvvmViewModel<ActivityContinuationDetailBinding> {

    /**
     * Null until loadData succeeds. Every handler except createContinuation checks it before
     * acting.
     */
    private ContinuationModel continuationModel;

    public ContinuationDetailViewModel(BaseActivity activity) {
        super(activity);
    }

    /**
     * The id sent by loadData and by the refund request. It is set only through setOrderId and
     * passed to the API as is.
     */
    private String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void loadData() {
        // On failure continuationModel keeps its previous value, so a failed reload leaves the
        // last loaded order in place.
        executeAPI(getApi().getContinuePrescriptionDetail(orderId), new BaseApiSubscriber<BaseDataResponse<ContinuationModel>>() {
            @Override
            public void onSuccess(BaseDataResponse<ContinuationModel> response) {
                continuationModel = response.getData();
                // With no binding set, the model is still stored, so the getters and click
                // handlers work without one.
                if (binding != null) {
                    binding.setContinuationModel(continuationModel);
                }
            }

            @Override
            public void onFailure(int respCode, String errorMsg) {
                bindingView.showErrorToast(errorMsg);
            }
        });
    }

    public ContinuationModel getContinuationModel() {
        return continuationModel;
    }

    /**
     * Lets the owning screen supply its binding; loadData writes into it only after this has been
     * called.
     */
    public void setBinding(ActivityContinuationDetailBinding binding) {
        this.binding = binding;
    }

    /**
     * Sends the given id and reason to continuationCancel. On success the event tells other
     * subscribers about the change, and loadData then reloads this page's order.
     */
    public void rejectContinuation(String continuationId, String reason) {
        bindingView.showLoading();
        executeAPI(getApi().continuationCancel(continuationId, reason), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.hideLoading();
                bindingView.showSuccessToast("续方拒绝成功");
                EventBus.getDefault().post(new OnContinuationRejectEvent());
                loadData();
            }

            @Override
            public void onFailure(int respCode, String errorMsg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(errorMsg);
            }
        });
    }

    public void createContinuation() {
        // Hands the loaded model to PrescriptionNavigation with no null check, so it may be null
        // if no load has finished yet.
        new PrescriptionNavigation(bindingView).onSelectContinuation(continuationModel, false);
    }

    /**
     * Refunds only after a model has loaded, and only when the dialog is confirmed. The
     * request uses the orderId field, not the model's id.
     */
    public void onReturn() {
        if (continuationModel != null) {
            DialogUtil.showConfirmTips(bindingView, "确定退还患者续方费用？", (view1, which) -> {
                // Only the confirm result sends the refund; any other dialog result does nothing.
                if (which == TipContentDialog.CONFIRM) {
                    bindingView.showLoading();
                    executeAPI(getApi().continuePrescriptionRefund(orderId), new BaseApiSubscriber<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                            bindingView.hideLoading();
                            bindingView.showSuccessToast("退费成功");
                            EventBus.getDefault().post(new OnContinuationRejectEvent());
                            loadData();
                        }

                        @Override
                        public void onFailure(int respCode, String errorMsg) {
                            bindingView.hideLoading();
                            bindingView.showErrorToast(errorMsg);
                        }
                    });
                }
            });
        }
    }


    public void goPrescriptionDetail() {
        if (continuationModel != null) {
            PageNavigator.readyGoContinuationPrescriptionActivity(bindingView, continuationModel);
        }
    }

    public void goPatientInfo() {
        // The tap is a no-op when the model, its user info, or the cloudUserId is missing or
        // empty.
        if (continuationModel != null && continuationModel.getUserInfo() != null && !TextUtils.isEmpty(continuationModel.getUserInfo().getCloudUserId())) {
            PageNavigator.readyGoPatientInfoActivity(bindingView, continuationModel.getUserInfo().getCloudUserId());
        }
    }


    //view事件处理
    public void onClickReject() {
        if (getContinuationModel() != null) {
            ContinuationRejectPopwin popwin = new ContinuationRejectPopwin();
            popwin.setPopwinListener((reason, customReason) -> {
                // A non-empty custom reason takes priority over the selected one; for example,
                // custom "" with reason "A" sends "A". The id comes from the loaded model, not
                // from the orderId field.
                rejectContinuation(getContinuationModel().getOrderId(), !TextUtils.isEmpty(customReason) ? customReason : reason);
            }).show(bindingView.getSupportFragmentManager(), "");
        }
    }

    public void onClickCredentials() {
        // Opens the prescription view only when the loaded model has a non-empty credentials
        // string.
        if (getContinuationModel() != null && !TextUtils.isEmpty(getContinuationModel().getCredentials())) {
            new PrescriptionNavigation(bindingView).onSelectPrescriptionDetail(getContinuationModel().getCredentials());
        }
    }

    public void onClickPhoneCall() {
        // Checks only that user info exists; unlike goPatientInfo, an empty cloudUserId is still
        // passed on.
        if (getContinuationModel() != null && getContinuationModel().getUserInfo() != null) {
            PatientInfo patientInfo = getContinuationModel().getUserInfo();
            new PhoneCallNavigation(bindingView).onSelectPhoneCall(patientInfo.getCloudUserId());
        }
    }

    public void onClickCopy(){
        if(getContinuationModel()!=null){
            // Copies the loaded model's order id, and the success toast follows the copy.
            StringUtils.copyTxt(bindingView,getContinuationModel().getOrderId());
            bindingView.showSuccessToast("已复制到剪贴板");
        }
    }

}
