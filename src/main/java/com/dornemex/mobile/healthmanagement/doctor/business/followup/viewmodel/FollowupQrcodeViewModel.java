/*
 * Backs the screen that shows and shares a follow-up plan's QR code. loadData fetches the plan by
 * public library id when one is set, otherwise by plan id. It stores the result in planModel and
 * then chooses WeChat or Alipay display mode from which QR URL is present. sharePlan reads the
 * same mode to pick the URL it shares, so the mode must be chosen before sharing gives the shown
 * code.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.umeng.UmengShareComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityFollowupQrcodeBinding;
import com.dornemex.mobile.healthmanagement.model.response.followup.AccessPlanDetailRes;
import com.dornemex.mobile.healthmanagement.model.response.followup.PublicLibraryDetailRes;

public class FollowupQrcodeViewModel extends BaseMvvmViewModel<ActivityFollowupQrcodeBinding> {
    public static final int MODE_WECHAT = 0;
    public static final int MODE_ALIPAY = 1;
    private FollowupPlanModel planModel;
    private String accessPlanId;
    private int showMode = MODE_WECHAT;
    private String publicLibraryId;

    public FollowupQrcodeViewModel(BaseActivity bindingView) {
        super(bindingView);
    }

    /**
     * Prefers the WeChat URL. Alipay mode is chosen only when the WeChat URL is empty and the
     * Alipay one is not, and with both empty it falls back to WeChat. It does nothing while
     * planModel is null.
     */
    private void onShowQrCode() {
        if (planModel != null) {
            if (!TextUtils.isEmpty(planModel.getQrCodeUrl())) {
                setShowMode(MODE_WECHAT);
            } else if (!TextUtils.isEmpty(planModel.getQrCodeAplipayUrl())) {
                setShowMode(MODE_ALIPAY);
            } else {
                setShowMode(MODE_WECHAT);
            }
        }
    }

    public FollowupPlanModel getPlanModel() {
        return planModel;
    }

    /**
     * Not announced through notifyPropertyChanged; the model reaches the layout only by being set
     * directly on the binding.
     */
    public void setPlanModel(FollowupPlanModel planModel) {
        this.planModel = planModel;
        binding.setPlanModel(this.planModel);
    }

    @Bindable
    public int getShowMode() {
        return showMode;
    }

    public void setShowMode(int showMode) {
        this.showMode = showMode;
        notifyPropertyChanged(BR.showMode);
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
        notifyPropertyChanged(BR.accessPlanId);
    }

    @Bindable
    public String getAccessPlanId() {
        return accessPlanId;
    }

    public void setPublicLibraryId(String publicLibraryId) {
        this.publicLibraryId = publicLibraryId;
        notifyPropertyChanged(BR.publicLibraryId);
    }

    @Bindable
    public String getPublicLibraryId() {
        return publicLibraryId;
    }

    public void loadData() {
        // A public library id takes precedence over a plan id; with neither set nothing loads and
        // the screen stays empty.
        if (!TextUtils.isEmpty(publicLibraryId)) {
            loadPublicData(publicLibraryId);
        } else if (!TextUtils.isEmpty(accessPlanId)) {
            loadPlanData(accessPlanId);
        }
    }

    private void loadPublicData(String publicLibraryId) {
        bindingView.showLoading();
        executeAPI(getApi().publicLibraryDetail(publicLibraryId), new BaseApiSubscriber<PublicLibraryDetailRes>() {
            @Override
            public void onSuccess(PublicLibraryDetailRes res) {
                bindingView.hideLoading();
                // Null plan info is skipped here, whereas loadPlanData stores whatever comes back
                // and relies on onShowQrCode ignoring null.
                if (res.getAccessPlanInfo() != null) {
                    setPlanModel(res.getAccessPlanInfo());
                    onShowQrCode();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    private void loadPlanData(String planId) {
        bindingView.showLoading();
        executeAPI(getApi().accessPlanDetail(planId), new BaseApiSubscriber<AccessPlanDetailRes>() {
            @Override
            public void onSuccess(AccessPlanDetailRes res) {
                bindingView.hideLoading();
                setPlanModel(res.getAccessPlanInfo());
                onShowQrCode();
            }

            @Override
            public void onFailure(int code, String msg) {
                bindingView.hideLoading();
                bindingView.showErrorToast(msg);
            }
        });
    }

    public void sharePlan() {
        if (planModel != null) {
            String desc = planModel.getDoctorName() + "邀请您加入随访计划";
            // Shares the URL of the mode on screen; in the WeChat fallback with both URLs empty
            // the link passed on is empty too.
            String url = showMode == MODE_ALIPAY ? planModel.getQrCodeAplipayUrl() : planModel.getQrCodeUrl();
            UmengShareComponent.shareLink(bindingView, url, "随访计划邀请", R.mipmap.icon_launcher, desc);
        }
    }
}
