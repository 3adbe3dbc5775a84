/*
 * Gives the page framework the HIS password page's layout and title. In inject it attaches a new
 * HisPasswordViewModel built around the page, then sets the toolbar title when a toolbar exists.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.HisPasswordViewModel;
import com.mivovan.processor.support.PageInjector;

/**
 * Generated code from framework processor. Do not modify!
 */
public class HisPasswordActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_his_password;
    private String pageTitle = "工号密码(HIS)";

    @Override
    public void inject(Object pageObject){
        final HisPasswordActivity page = ((HisPasswordActivity) pageObject);
        page.viewModel = new HisPasswordViewModel(page);

        // A page without a toolbar skips the title but still gets its view model.
        if(page.getToolbar() != null){
            page.getToolbar().setToolbarTitle(pageTitle);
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
