/*
 * Declares the department selection page as an MVVM activity whose view model field is filled by
 * its page injector and whose selected department is an output parameter only, never an input.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.DepartmentModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.DepartmentSelectViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_department_select, pageType = Page.Type.MVVM)
public class DepartmentSelectActivity extends BaseMvvmActivity {
    @MvvmViewModel
    DepartmentSelectViewModel viewModel;
    @PageParam(input = false, output = true)
    DepartmentModel selectDepartment;

    /**
     * Nothing is set up here beyond what the base class and the injected view model already do.
     */
    @Override
    protected void onPageInit() {

    }
}
