/*
 * Prepares a RepeatSettingActivity before its page setup. It creates the activity's view model and
 * copies the previously chosen repeat value from the launching Intent, when present.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel;
import com.mivovan.processor.support.PageInjector;

public class RepeatSettingActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_repeat_setting;

    private String pageTitle = "";

    @Override
    public void inject(Object object) {
        RepeatSettingActivity activity = (RepeatSettingActivity) object;
        // The view model is built with the activity and assigned before the Intent is read.
        activity.viewModel = new RepeatSettingViewModel(activity);
        Intent intent = activity.getIntent();
        
        // With no extra, selectValue stays null, and the activity then skips restoring a previous
        // choice.
        if (intent.hasExtra("BUNDLE_KEY_SELECTVALUE")) {
            activity.selectValue = (RepeatValueModel) intent.getSerializableExtra("BUNDLE_KEY_SELECTVALUE");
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
