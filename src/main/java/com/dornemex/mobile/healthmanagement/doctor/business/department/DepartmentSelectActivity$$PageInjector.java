/*
 * Prepares a DepartmentSelectActivity for use: inject creates its view model bound to that
 * activity and copies an incoming department from the launching intent, while the two getters
 * report a fixed layout and an empty title. The view model must exist before the activity's
 * onPageInit runs, since that method calls it at once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.department;

import android.content.Intent;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel;
import com.mivovan.processor.support.PageInjector;

public class DepartmentSelectActivity$$PageInjector implements PageInjector {

    private int layoutRes;
    private String pageTitle;

    public DepartmentSelectActivity$$PageInjector() {
        layoutRes = R.layout.activity_department_select;
        pageTitle = "";
    }

    @Override
    public void inject(Object obj) {
        DepartmentSelectActivity activity = (DepartmentSelectActivity) obj;
        activity.viewModel = new DepartmentSelectViewModel(activity);
        Intent intent = activity.getIntent();
// Without the extra, selectDepartment keeps its current value, so the view model starts on the
// all-departments entry when none was passed.
if (intent.hasExtra("BUNDLE_KEY_SELECTDEPARTMENT")) {
	activity.selectDepartment = (DepartmentTable)intent.getSerializableExtra("BUNDLE_KEY_SELECTDEPARTMENT");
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
