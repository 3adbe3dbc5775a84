/*
 * Wires a freshly created NursingListActivity: inject gives it a new NursingListViewModel bound to
 * that activity and titles its toolbar, while the getters report the stored layout resource and
 * title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingListViewModel;
import com.mivovan.processor.support.PageInjector;

public class NursingListActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_nursing_list;

  private String pageTitle = "安心护理";

  @Override
  public void inject(Object targetObject) {
      NursingListActivity targetClass = (NursingListActivity) targetObject;
      targetClass.viewModel = new NursingListViewModel(targetClass);
      // getToolbar may return null, so the title is set only when a toolbar exists.
      if(targetClass.getToolbar()!=null ) {
       targetClass.getToolbar().setToolbarTitle(pageTitle);
      }

  }

  @Override
  public int getLayoutRes() {
    return this.layoutRes;
  }

  @Override
  public String getPageTitle() {
    return this.pageTitle;
  }
}
