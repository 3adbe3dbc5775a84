/*
 * Lists follow-up schedules for one user and patient. At page init it asks
 * FollowupScheduleListViewModel to load the list for the two injected ids. No event subscription
 * exists, so the list is loaded only once.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleListViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_followup_schedule_list, pageType = Page.Type.MVVM)
public class FollowupScheduleListActivity extends BaseMvvmActivity {

    @MvvmViewModel
    FollowupScheduleListViewModel viewModel;

    @PageParam
    String cloudUserId;

    @PageParam
    String cloudPatientId;

    @Override
    protected void onPageInit() {
        // Both ids go straight to loadList as arguments; no setter stores them on the view model
        // first.
        viewModel.loadList(cloudUserId, cloudPatientId);
    }
}
