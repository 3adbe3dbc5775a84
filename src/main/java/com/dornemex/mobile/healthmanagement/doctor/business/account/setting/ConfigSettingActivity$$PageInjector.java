/*
 * Supplies the page framework with this settings page's layout and title, and wires up its view
 * model. inject casts the page object, attaches a new ConfigSettingViewModel built around the
 * page, and then sets the toolbar title if the page has a toolbar.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.ConfigSettingViewModel;
import com.mivovan.processor.support.PageInjector;

/**
 * Generated code from framework processor. Do not modify!
 */
public class ConfigSettingActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_setting_config;
    private String pageTitle = "开发者模式";

    @Override
    public void inject(Object pageObject){
        // The cast throws ClassCastException if any other kind of page object is passed in.
        final ConfigSettingActivity page = ((ConfigSettingActivity) pageObject);
        page.viewModel = new ConfigSettingViewModel(page);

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
