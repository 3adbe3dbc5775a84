/*
 * Settings screen whose two rows, bound by ConfigSettingActivity$$ViewBinder, forward their clicks
 * to ConfigSettingViewModel; onPageInit asks the view model to initialise itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_setting_config,
        pageType = Page.Type.MVVM,
        pageTitle = "开发者模式"
)
public class ConfigSettingActivity extends BaseMvvmActivity {

    /**
     * Assigned by ConfigSettingActivity$$PageInjector.inject. Every method here dereferences it,
     * so inject must have run first.
     */
    @MvvmViewModel
    ConfigSettingViewModel viewModel;

    @OnClick(R.id.config_setting_environment)
    void onClickEnvironment() {
        viewModel.changeConfig();
    }

    @OnClick(R.id.config_setting_log)
    void onClickLog() {
        viewModel.selectLog();
    }

    @Override
    protected void onPageInit() {
        viewModel.init();
    }
}
