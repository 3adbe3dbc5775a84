/*
 * Check-in settings screen declared as an MVVM page through @Page with its layout and title; on
 * page init it builds its view model and loads the settings.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSettingViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(pageType = Page.Type.MVVM, pageTitle = "签到设置", layoutRes = R.layout.activity_nursing_checkin_setting)
public class NursingCheckInSettingActivity extends BaseMvvmActivity {
    @MvvmViewModel
    NursingCheckInSettingViewModel viewModel;

    @Override
    protected void onPageInit() {
        viewModel = new NursingCheckInSettingViewModel(this);
        viewModel.loadSetting();
    }
}
