/*
 * Page setup for AccountSettingActivity: inject casts the target, creates its
 * AccountSettingViewModel with the activity, and puts "设置" on the toolbar when one exists; the
 * getters expose the layout and that title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.AccountSettingViewModel;
import com.mivovan.processor.support.PageInjector;

public class AccountSettingActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_account_setting;
    private String pageTitle = "设置";

    @Override
    public void inject(Object target) {
        com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity t = (com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AccountSettingActivity) target;

        // onPageInit calls viewModel.setDoctorInfo, which needs this assignment to have happened
        // first.
        t.viewModel = new AccountSettingViewModel(t);

        if (t.getToolbar() != null) {
            t.getToolbar().setToolbarTitle(pageTitle);
        }

    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

}
