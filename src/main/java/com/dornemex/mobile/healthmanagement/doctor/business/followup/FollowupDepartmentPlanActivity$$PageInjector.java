/*
 * Prepares the department plan activity. inject gives it a new view model and copies the public
 * library id extra from its intent, and the getters return the layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentPlanViewModel;
import com.mivovan.processor.support.PageInjector;

public class FollowupDepartmentPlanActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_followup_department_plan;

  private String pageTitle = "";

  public void inject(Object activity) {
  	FollowupDepartmentPlanActivity bindingObj = (FollowupDepartmentPlanActivity) activity;
  	bindingObj.viewModel = new FollowupDepartmentPlanViewModel(bindingObj);
	// intput params
    bindingObj.publicLibraryId = bindingObj.getIntent().getStringExtra("BUNDLE_KEY_PUBLICLIBRARYID");
  }

  public int getLayoutRes() {
  	return layoutRes;
  }

  public String getPageTitle() {
  	return pageTitle;
  }
}
