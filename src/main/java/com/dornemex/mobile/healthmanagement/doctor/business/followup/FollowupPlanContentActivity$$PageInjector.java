package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanContentViewModel;
import com.mivovan.processor.support.PageInjector;

public class FollowupPlanContentActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_followup_plan_content;

  private String pageTitle = "";

  public void inject(Object activity) {
  	FollowupPlanContentActivity bindingObj = (FollowupPlanContentActivity) activity;
  	bindingObj.viewModel = new FollowupPlanContentViewModel(bindingObj);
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
