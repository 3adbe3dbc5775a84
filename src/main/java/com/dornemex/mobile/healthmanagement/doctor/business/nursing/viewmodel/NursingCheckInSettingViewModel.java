/*
 * Keeps the auto check-in switch in sync with the server. loadSetting fetches the current flag and
 * publishes it through setOpen; changeSetting asks the server to store the opposite of the local
 * flag and flips the local copy only after the server accepts. A loading indicator is shown for
 * each request and hidden on both success and failure.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.mvp.BaseApiSubscriber;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingCheckinSettingBinding;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.nursing.BaseNursingAutoSignConfigResponse;
import com.dornemex.mobile.healthmanagement.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 报到 - 设置报到方式
 */

public class NursingCheckInSettingViewModel extends BaseMvvmViewModel<ActivityNursingCheckinSettingBinding> {

    /**
     * Starts false until loadSetting succeeds; changeSetting bases its request on this value.
     */
    private boolean isOpen;

    public NursingCheckInSettingViewModel(BaseMvvmActivity activity) {
        super(activity);
    }

    /**
     * 加载当前签到方式
     */
    public void loadSetting() {
        bindingView.showLoading();

        executeAPI(getApi().nursingAutoSignConfig(), new BaseApiSubscriber<BaseNursingAutoSignConfigResponse>() {
            @Override
            public void onSuccess(BaseNursingAutoSignConfigResponse o) {
                setOpen(o.isAutoSign());
                bindingView.hideLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                bindingView.hideLoading();
            }
        });
    }

    /**
     * 设置签到方式
     */
    public void changeSetting() {
        bindingView.showLoading();

        Map<String, Object> params = new HashMap<>();
        // The request carries the negation of the local flag, e.g. while isOpen is true it sends
        // isAutoSign false.
        params.put("isAutoSign", !isOpen);
        executeAPI(getApi().nursingUpdateAutoSignConfig(NetUtils.generateRequestBody(params)), new BaseApiSubscriber<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse o) {
                // On failure the flag stays untouched, so the switch keeps showing the last value
                // the server confirmed.
                setOpen(!isOpen);
                bindingView.hideLoading();
            }

            @Override
            public void onFailure(int errorCode, String message) {
                bindingView.hideLoading();
            }
        });
    }


    @Bindable
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
        // Notifies data binding so views bound to open refresh.
        notifyPropertyChanged(BR.open);
    }
}
