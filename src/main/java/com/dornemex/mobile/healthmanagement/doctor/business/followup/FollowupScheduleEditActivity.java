/*
 * Edits a follow-up schedule. At page init it stores the user and plan ids on
 * FollowupScheduleEditViewModel and loads the data with all three ids. It registers no event
 * listener, so the data is loaded only once per page.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleEditViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_followup_schedule_edit,pageType = Page.Type.MVVM)
public class FollowupScheduleEditActivity extends BaseMvvmActivity {

    @MvvmViewModel
    FollowupScheduleEditViewModel viewModel;

    @PageParam
    String cloudUserId;
    @PageParam
    String accessPlanId;
    @PageParam
    String cloudPatientId;

    @Override
    protected void onPageInit() {
        // The setters run before loadData; the patient id is passed only as an argument and is
        // never stored through a setter.
        viewModel.setCloudUserId(cloudUserId);
        viewModel.setAccessPlanId(accessPlanId);
        viewModel.loadData(cloudUserId, accessPlanId,cloudPatientId);
    }
}
