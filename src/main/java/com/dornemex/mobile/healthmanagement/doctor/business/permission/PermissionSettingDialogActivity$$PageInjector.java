/*
 * Sets up PermissionSettingDialogActivity by creating its view model. It reports the layout and an
 * empty page title, which matches the activity's Page annotation declaring no title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingDialogViewModel;
import com.mivovan.processor.support.PageInjector;

public class PermissionSettingDialogActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_permission_setting_dialog;
    private String pageTitle = "";

    @Override
    public void inject(Object target) {
        PermissionSettingDialogActivity activity = (PermissionSettingDialogActivity) target;
        // Unlike the settings page injector, this one never touches a toolbar.
        activity.viewModel = new PermissionSettingDialogViewModel(activity);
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
