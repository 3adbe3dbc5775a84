/*
 * Screen for follow-up departments that hands all of its setup to its view model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_followup_department)
public class FollowupDepartmentActivity extends BaseMvvmActivity {

    @MvvmViewModel
    FollowupDepartmentViewModel viewModel;

    @Override
    protected void onPageInit() {
        // viewModel must already be set when onPageInit runs, or this call throws a
        // NullPointerException.
        viewModel.init();
    }
}
