/*
 * Drives the nursing check-in screen: it loads the order's existing check-in records, reads the
 * auto-sign setting, and submits a new check-in for the current location. Location callbacks
 * (setLocationStart, setMyLocation, setLocationFailed) keep the shared NursingCheckInViewModel's
 * status, message and check-in-enabled flag up to date, and checkIn reads that state before it
 * sends anything. The expected order is setNursingModel, then setBinding, then loadCheckInList. A
 * successful load chains into the auto-sign lookup, which may call checkIn(false) on its own. A
 * successful sign posts page-reload events and hands a new record to the view.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseSubscriber;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsUtils;
import com.dornemex.mobile.healthmanagement.config.H5Link;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenterview.INursingCheckInView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinBinding;
import com.dornemex.mobile.healthmanagement.eventbus.X5WebViewReloadEvent;
import com.dornemex.mobile.healthmanagement.model.request.nursing.NursingOrderSignReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingAutoSignConfigResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingCheckInResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;
import com.mivovan.processor.compiler.PageNavigator;

import org.greenrobot.eventbus.EventBus;

public class NursingCheckInPresenter extends BasePresenter<INursingCheckInView> {

    /**
     * The one state object shared by the bound layout, the location callbacks and the network
     * callbacks, so every step reads the same order, location and enabled flag.
     */
    NursingCheckInViewModel viewModel;

    /**
     * The context must be a BaseActivity because it is cast for the view model; any other Context
     * throws ClassCastException here.
     */
    public NursingCheckInPresenter(INursingCheckInView view, Context context) {
        super(view, context);
        viewModel = new NursingCheckInViewModel((BaseActivity) context);
    }

    /**
     * Gives the layout this presenter's view model and the presenter itself, so layout expressions
     * can read the state and call checkIn.
     */
    public void setBinding(ActivityNursingCheckinBinding binding) {
        binding.setViewModel(viewModel);
        binding.setPresenter(this);
    }

    /**
     * Fetches the sign records of the current order by its id and puts them in the view model.
     * Only on success does it go on to the auto-sign check. A failure hides loading and shows the
     * server message.
     */
    public void loadCheckInList() {
        getView().showLoading();
        executeAPI(getApi().nursingGetOrderSignInfo(viewModel.getNursingModel().getOrderId()),
                new BaseSubscriber<BaseNursingCheckInResponse, INursingCheckInView>() {
                    @Override
                    protected void onSuccess(BaseNursingCheckInResponse baseNursingCheckInResponse) {
                        // Loading is hidden here and shown again at once by autoCheckIn, so the
                        // indicator stays up until the config request ends.
                        getView().hideLoading();
                        viewModel.setCheckInList(baseNursingCheckInResponse.getOrderSignInfo());
                        autoCheckIn();
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMessage) {
                        getView().hideLoading();
                        getView().showErrorToast(errorMessage);
                    }
                });
    }

    /**
     * Asks the server whether automatic signing is on. If it is, it signs without the manual
     * fallback, so a missing or out-of-range location simply ends the flow.
     */
    private void autoCheckIn() {
        getView().showLoading();
        executeAPI(getApi().nursingAutoSignConfig(), new BaseSubscriber<BaseNursingAutoSignConfigResponse, INursingCheckInView>() {
            @Override
            protected void onSuccess(BaseNursingAutoSignConfigResponse baseNursingAutoSignConfigResponse) {
                getView().hideLoading();
                if (baseNursingAutoSignConfigResponse.isAutoSign()) {
                    checkIn(false);
                }
            }

            @Override
            protected void onFailure(int errorCode, String errorMessage) {
                getView().showErrorToast(errorMessage);
                getView().hideLoading();
            }
        });
    }

    /**
     * needCheck picks the fallback when signing cannot go ahead here. With true (a manual tap) the
     * user is sent to the submit page for this order. With false (the auto path) nothing happens.
     */
    public void checkIn(boolean needCheck) {
        String orderId = viewModel.getNursingModel().getOrderId();
        LbsPointModel pointModel = viewModel.getMyLocation();
        // Signing needs a known location that setMyLocation has judged in range; a null point or a
        // disabled flag both skip the request.
        if (pointModel == null || !viewModel.isCheckInEnabled()) {
            if (needCheck) {
                PageNavigator.readyGoNursingCheckInSubmitActivity(context, orderId);
            }
            return;
        }
        getView().showLoading();
        NursingOrderSignReq nursingOrderSignReq = new NursingOrderSignReq(orderId, pointModel);
        nursingOrderSignReq.setSignType("COMMON");
        // The request body is built from the order id and the captured point, tagged with the
        // COMMON sign type.
        executeAPI(getApi().nursingOrderSign(NetUtils.generateRequestBody(nursingOrderSignReq)),
                new BaseSubscriber<BaseResponse, INursingCheckInView>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Asks the open web pages for this order's detail and record views to
                        // reload, so they show the new check-in.
                        EventBus.getDefault().post(new X5WebViewReloadEvent(H5Link.getNursingDetailUrl(orderId)));
                        EventBus.getDefault().post(new X5WebViewReloadEvent(H5Link.getNursingRecordUrl(orderId)));
                        // Builds the new list row from the view model's location and marks it as
                        // the current sign, so the list clears that mark on older rows.
                        NursingCheckInModel checkInModel = new NursingCheckInModel(viewModel.getMyLocation());
                        checkInModel.setSignCurrent(true);
                        checkInModel.setBusinessType("HEAN_SIGN");
                        getView().addChcekInModel(checkInModel);
                        getView().hideLoading();
                        getView().showSuccessToast("签到成功");
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMessage) {
                        getView().hideLoading();
                        getView().showErrorToast(errorMessage);
                    }
                });
    }

    /**
     * Records a fix and sets the status to success. The enabled flag and message then depend only
     * on distance to the target, so this must run after setNursingModel has set the target
     * location.
     */
    public void setMyLocation(LbsPointModel lbsPointModel) {
        viewModel.setMyLocation(lbsPointModel);
        viewModel.setLocationStatus(NursingCheckInViewModel.STATUS_LOCATION_SUCCESS);
        if (!isInDistance()) {
            viewModel.setCheckInEnabled(false);
            viewModel.setLocationMsg("当前不在签到范围内");
        } else {
            viewModel.setCheckInEnabled(true);
            viewModel.setLocationMsg("已到达签到范围");
        }
    }

    /**
     * Straight-line distance from the current to the target location must be at most 300 in the
     * units LbsUtils returns. For example, 299.5 passes and 300.1 does not.
     */
    private boolean isInDistance() {
        float distance = LbsUtils.calculateLineDistance(viewModel.getMyLocation(), viewModel.getTargetLocation());
        return distance <= 300;
    }

    /**
     * Disables check-in while a fix is pending, so a stale location cannot be signed with.
     */
    public void setLocationStart() {
        viewModel.setCheckInEnabled(false);
        viewModel.setLocationMsg("正在获取位置...");
        viewModel.setLocationStatus(NursingCheckInViewModel.STATUS_LOCATION_ING);
    }

    /**
     * Shows the given error text as the location message and keeps check-in disabled until a later
     * successful fix.
     */
    public void setLocationFailed(String errorMsg) {
        viewModel.setCheckInEnabled(false);
        viewModel.setLocationMsg(errorMsg);
        viewModel.setLocationStatus(NursingCheckInViewModel.STATUS_LOCATION_FAILED);
    }

    /**
     * Loads the order and both points from the model. Unlike setMyLocation, this does not touch
     * the enabled flag, which this presenter changes only in the three location methods.
     */
    public void setNursingModel(NursingModel nursingModel) {
        viewModel.setNursingModel(nursingModel);
        viewModel.setMyLocation(nursingModel.getMyLocation());
        viewModel.setTargetLocation(nursingModel.getLocation());
    }

    public NursingCheckInViewModel getViewModel() {
        return viewModel;
    }
}
