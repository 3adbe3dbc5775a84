/*
 * Prepares a PermissionSettingActivity for use: it creates the activity's view model and, if a
 * toolbar exists, sets the toolbar title. It also reports the layout and page title, which match
 * those in the activity's Page annotation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingViewModel;
import com.mivovan.processor.support.PageInjector;

public class PermissionSettingActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_permission_setting;
    private String pageTitle = "隐私权限";

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException if target is of any other type.
        PermissionSettingActivity activity = (PermissionSettingActivity) target;
        activity.viewModel = new PermissionSettingViewModel(activity);
        // The title is applied only when the activity actually has a toolbar.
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
