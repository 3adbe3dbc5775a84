/*
 * Prepares a follow-up department activity. inject casts the activity and gives it a new view
 * model bound to it. No toolbar title or intent extra is applied, and the getters return the
 * layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupDepartmentViewModel;
import com.mivovan.processor.support.PageInjector;

public class FollowupDepartmentActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_followup_department;

  private String pageTitle = "";

  public void inject(Object activity) {
  	FollowupDepartmentActivity bindingObj = (FollowupDepartmentActivity) activity;
  	bindingObj.viewModel = new FollowupDepartmentViewModel(bindingObj);
  }

  public int getLayoutRes() {
  	return layoutRes;
  }

  public String getPageTitle() {
  	return pageTitle;
  }
}
