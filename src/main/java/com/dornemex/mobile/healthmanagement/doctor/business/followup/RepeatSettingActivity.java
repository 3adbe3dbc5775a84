/*
 * Declares the repeat-setting screen, whose annotation names only its layout, unlike the
 * department page that also sets the MVVM type; its view model comes from the injector.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.RepeatSettingViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_repeat_setting)
public class RepeatSettingActivity extends BaseMvvmActivity {
    @MvvmViewModel
    RepeatSettingViewModel viewModel;

    @Override
    protected void onPageInit() {
    }
}
