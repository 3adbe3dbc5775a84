/*
 * Prepares the follow-up plan editing activity. inject gives it a new view model and copies the
 * access plan id extra, which is null when absent. The getters return the layout and an empty
 * title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel;
import com.mivovan.processor.support.PageInjector;

public class FollowupPlanAddActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_followup_plan_add;

  private String pageTitle = "";

  public void inject(Object activity) {
  	FollowupPlanAddActivity bindingObj = (FollowupPlanAddActivity) activity;
  	bindingObj.viewModel = new FollowupPlanAddViewModel(bindingObj);
	// intput params
    bindingObj.accessPlanId = bindingObj.getIntent().getStringExtra("BUNDLE_KEY_ACCESSPLANID");
  }

  public int getLayoutRes() {
  	return layoutRes;
  }

  public String getPageTitle() {
  	return pageTitle;
  }
}
