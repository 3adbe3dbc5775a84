/*
 * Hosts the department picker: onPageInit gives the department received at launch to the view
 * model as the default choice, then starts loading.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.department;

import com.dornemex.mobile.greendao.DepartmentTable;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.department.viewmodel.DepartmentSelectViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_department_select, pageType = Page.Type.MVVM)
public class DepartmentSelectActivity extends BaseMvvmActivity {

    @MvvmViewModel
    DepartmentSelectViewModel viewModel;
    @PageParam(output = true)
    DepartmentTable selectDepartment;

    @Override
    protected void onPageInit() {
        // The default must be set before loadData, because the list rebuild inside loadData reads
        // it to decide which parent and child start selected.
        viewModel.setDefaultSelectDepartment(selectDepartment);
        viewModel.loadData();
    }
}
