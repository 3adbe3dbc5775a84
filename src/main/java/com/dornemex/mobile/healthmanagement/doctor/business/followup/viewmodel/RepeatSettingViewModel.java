/*
 * Binds the repeat-time setting screen's generated layout binding to the shared MVVM base view
 * model, adding no state or behaviour and handing the activity to the base constructor.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityRepeatSettingBinding;

/**
 * description: 重复时间设置
 */

public class RepeatSettingViewModel extends BaseMvvmViewModel<ActivityRepeatSettingBinding> {
    public RepeatSettingViewModel(BaseActivity activity) {
        super(activity);
    }
}
