/*
 * Prepares a plan-list activity before its page starts: inject casts the target to
 * FollowupPlanListActivity, creates its view model bound to that activity, then copies the user id
 * and select-mode flag out of the launching Intent. The two getters hand the layout resource and
 * an empty title back to their caller.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanListViewModel;
import com.mivovan.processor.support.PageInjector;

/**
 * <p>随访方案界面 PageInjector</p>
 */
public class FollowupPlanListActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_followup_plan_list;

    private String pageTitle = "";

    public void inject(Object o) {
        FollowupPlanListActivity activity = (FollowupPlanListActivity) o;
        activity.viewModel = new FollowupPlanListViewModel(activity);
        Intent intent = activity.getIntent();
        // A launch without this extra leaves cloudUserId null, and the activity passes that on to
        // the view model unchanged.
        activity.cloudUserId = intent.getStringExtra("BUNDLE_KEY_CLOUDUSERID");
        // A missing extra defaults to false, so the list opens in plain browsing mode unless the
        // caller asks for selection.
        activity.selectMode = intent.getBooleanExtra("BUNDLE_KEY_SELECTMODE", false);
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
