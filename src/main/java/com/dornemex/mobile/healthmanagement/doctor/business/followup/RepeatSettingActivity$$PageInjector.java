/*
 * Gives RepeatSettingActivity its repeat-setting layout, an empty page title and, when inject
 * runs, a new RepeatSettingViewModel built around that activity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.RepeatSettingViewModel;
import com.mivovan.processor.support.PageInjector;

public class RepeatSettingActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_repeat_setting;

    private String pageTitle = "";

    public void inject(Object obj) {
        RepeatSettingActivity page = (RepeatSettingActivity) obj;
        // The argument must be a RepeatSettingActivity, or the cast fails before any field is set.
        page.viewModel = new RepeatSettingViewModel(page);
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
