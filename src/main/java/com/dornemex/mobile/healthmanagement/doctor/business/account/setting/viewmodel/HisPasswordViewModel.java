/*
 * Loads and saves the HIS code and password of the currently selected tenant. loadData fetches the
 * stored pair, writes it into the two bindable fields and passes it to the hosting activity. The
 * user edits the fields through data binding, and submit sends both back with the tenant id,
 * closing the screen on success. Both calls show a loading indicator and hide it on success and on
 * failure, and a failure is shown as an error toast.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel;

import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.component.KeyboardComponent;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.HisPasswordActivity;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityHisPasswordBinding;
import com.dornemex.mobile.healthmanagement.model.request.his.UpdateHisKeyReq;
import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.his.GetHisKeyRes;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import okhttp3.RequestBody;

public class HisPasswordViewModel extends BaseMvvmViewModel<ActivityHisPasswordBinding> {
    /**
     * Start as empty strings rather than null, so submit's emptiness checks hold before any load.
     */
    private String hisCode="";
    private String hisPwd="";
    private boolean showPwd=false;

    public HisPasswordViewModel(BaseMvvmActivity activity) {
        super(activity);
    }

    public void loadData() {
        bindingView.showLoading();
        executeAPI(getApi().getHisKey(HealthMgmtApplication.getApp().getSelectedTenantId()), new BaseApiSubscriber<BaseDataResponse<GetHisKeyRes>>() {
            @Override
            public void onSuccess(BaseDataResponse<GetHisKeyRes> response) {
                bindingView.hideLoading();
                GetHisKeyRes hisKey = response.getData();
                // A response without data leaves the fields unchanged and skips the activity
                // callback; with data, the cast requires the host to be HisPasswordActivity, and
                // any other host throws ClassCastException.
                if (hisKey!=null){
                    setHisCode(hisKey.getHisCode());
                    setHisPwd(hisKey.getHisPwd());
                   ((HisPasswordActivity) bindingView).onGetHis(hisKey.getHisCode(),hisKey.getHisPwd()) ;
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                bindingView.hideLoading();
                bindingView.showErrorToast(message);
            }
        });
    }

    public void submit() {
        // The keyboard is hidden first, so it goes down even when validation returns early.
        KeyboardComponent.getInstance().hideKeyboard(bindingView, bindingView.getRootView());
        // Either field empty or null ends submit silently: no request is sent and no message is
        // shown.
        if (TextUtils.isEmpty(hisCode)) {
            return;
        }
        if (TextUtils.isEmpty(hisPwd)) {
            return;
        }
        bindingView.showLoading();
        UpdateHisKeyReq updateHisKeyReq = new UpdateHisKeyReq();
        updateHisKeyReq.setHisCode(hisCode);
        updateHisKeyReq.setHisPwd(hisPwd);
        // The tenant is read from the application at submit time, the same source loadData uses.
        updateHisKeyReq.setTenantId(HealthMgmtApplication.getApp().getSelectedTenantId());
        RequestBody requestBody = NetUtils.generateRequestBody(updateHisKeyReq);
        executeAPI(getApi().updateHisKey(requestBody), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                bindingView.hideLoading();
                bindingView.showSuccessToast("更新成功");
                // The screen closes only on success; on failure it stays open with the entered
                // values.
                bindingView.finish();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                bindingView.hideLoading();
                bindingView.showErrorToast(message);
            }

        });

    }

    @Bindable
    public String getHisPwd() {
        return hisPwd;
    }

    public void setHisPwd(String hisPwd) {
        this.hisPwd = hisPwd;
        notifyPropertyChanged(BR.hisPwd);
    }

    @Bindable
    public String getHisCode() {
        return hisCode;
    }

    public void setHisCode(String hisCode) {
        this.hisCode = hisCode;
        notifyPropertyChanged(BR.hisCode);
    }


    /**
     * Bindable flag, false at start; this class only stores it and notifies the binding.
     */
    @Bindable
    public boolean isShowPwd() {
        return showPwd;
    }

    public void setShowPwd(boolean showPwd) {
        this.showPwd = showPwd;
        notifyPropertyChanged(BR.showPwd);
    }
}
