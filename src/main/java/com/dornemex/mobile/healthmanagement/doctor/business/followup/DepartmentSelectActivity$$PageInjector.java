/*
 * Supplies DepartmentSelectActivity with its layout, an empty page title and, through inject, a
 * new DepartmentSelectViewModel built around that activity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.DepartmentSelectViewModel;
import com.mivovan.processor.support.PageInjector;

public class DepartmentSelectActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_department_select;

    private String pageTitle = "";

    public void inject(Object obj) {
        DepartmentSelectActivity page = (DepartmentSelectActivity) obj;
        // The cast throws ClassCastException for any other object, and each call replaces the
        // page's existing view model.
        page.viewModel = new DepartmentSelectViewModel(page);
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
