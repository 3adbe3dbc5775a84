/*
 * Supplies the settings page's layout and title, and on inject creates its view model and sets the
 * toolbar title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSettingViewModel;
import com.mivovan.processor.support.PageInjector;

public class NursingCheckInSettingActivity$$PageInjector implements PageInjector {
    private int layoutRes=R.layout.activity_nursing_checkin_setting;
    private String pageTitle="签到设置";

    @Override
    public void inject(Object object) {
        NursingCheckInSettingActivity activity= (NursingCheckInSettingActivity) object;
        activity.viewModel = new NursingCheckInSettingViewModel(activity);
            // The title is set only when the activity already has a toolbar.
            if (activity.getToolbar() != null) {
                activity.getToolbar().setToolbarTitle(pageTitle);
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
