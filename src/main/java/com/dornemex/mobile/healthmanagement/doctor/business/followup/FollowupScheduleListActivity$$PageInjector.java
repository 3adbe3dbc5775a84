/*
 * Prepares a follow-up schedule list activity: inject casts the target, creates its
 * FollowupScheduleListViewModel and copies the user and patient ids from the launching Intent. The
 * getters return the layout resource and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleListViewModel;
import com.mivovan.processor.support.PageInjector;

public class FollowupScheduleListActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_followup_schedule_list;

    private String pageTitle = "";

    public void inject(Object o) {
        FollowupScheduleListActivity activity = (FollowupScheduleListActivity) o;
        activity.viewModel = new FollowupScheduleListViewModel(activity);
        Intent intent = activity.getIntent();
        // Either id is null if the caller left its extra out, and the activity passes it on as is.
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
