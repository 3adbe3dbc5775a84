/*
 * Screen that shows a department's follow-up plans, which the view model loads for the library id
 * received at launch.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_followup_department_plan, pageType = Page.Type.MVVM)
public class FollowupDepartmentPlanActivity extends BaseMvvmActivity {

    @PageParam
    String publicLibraryId;

    @MvvmViewModel
    FollowupDepartmentPlanViewModel viewModel;

    @Override
    protected void onPageInit() {
        // Uses the id read from the intent extra, which is null when the extra was absent.
        viewModel.loadData(publicLibraryId);

    }
}
