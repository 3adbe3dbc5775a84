/*
 * Prepares a follow-up schedule detail activity: inject casts the target, creates its
 * FollowupScheduleDetailViewModel and copies three ids from the launching Intent, namely the plan
 * id, the user id and the patient id. The getters give back the layout resource and an empty
 * title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleDetailViewModel;
import com.mivovan.processor.support.PageInjector;

/**
 * <p>随访计划项目信息界面 PageInjector</p>
 */
public class FollowupScheduleDetailActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_followup_schedule_detail;

    private String pageTitle = "";

    public void inject(Object o) {
        FollowupScheduleDetailActivity activity = (FollowupScheduleDetailActivity) o;
        activity.viewModel = new FollowupScheduleDetailViewModel(activity);
        Intent intent = activity.getIntent();
        // Each id is read by its own key, and any key missing from the Intent leaves that field
        // null, which the activity then forwards to the view model.
        activity.accessPlanId = intent.getStringExtra("BUNDLE_KEY_ACCESSPLANID");
        activity.cloudUserId = intent.getStringExtra("BUNDLE_KEY_CLOUDUSERID");
        activity.cloudPatientId = intent.getStringExtra("BUNDLE_KEY_CLOUDPATIENTID");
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
