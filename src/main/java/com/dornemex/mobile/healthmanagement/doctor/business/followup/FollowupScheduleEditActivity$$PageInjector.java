/*
 * Prepares a follow-up schedule edit activity: inject casts the target, creates its
 * FollowupScheduleEditViewModel and reads the user, plan and patient ids from the launching
 * Intent. The getters return the layout resource and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleEditViewModel;
import com.mivovan.processor.support.PageInjector;

public class FollowupScheduleEditActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_followup_schedule_edit;

    private String pageTitle = "";

    public void inject(Object o) {
        FollowupScheduleEditActivity activity = (FollowupScheduleEditActivity) o;
        activity.viewModel = new FollowupScheduleEditViewModel(activity);
        Intent intent = activity.getIntent();
        // Absent extras leave the matching field null; nothing here checks for that.
        activity.cloudUserId = intent.getStringExtra("BUNDLE_KEY_CLOUDUSERID");
        activity.accessPlanId = intent.getStringExtra("BUNDLE_KEY_ACCESSPLANID");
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
