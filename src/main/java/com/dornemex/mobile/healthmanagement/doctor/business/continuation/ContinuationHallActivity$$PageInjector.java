/*
 * Prepares a ContinuationHallActivity. inject attaches a new ContinuationApplyHallViewModel bound
 * to the page and, when a toolbar exists, sets the toolbar's title to the fixed page title. The
 * getters return the layout resource and that same title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationApplyHallViewModel;
import com.mivovan.processor.support.PageInjector;

public class ContinuationHallActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_continuation_hall;

  private String pageTitle = "大厅";

  public void inject(Object page) {
    ContinuationHallActivity p = (ContinuationHallActivity) page;
    p.viewModel = new ContinuationApplyHallViewModel(p);
    if (p.getToolbar() != null) p.getToolbar().setToolbarTitle(pageTitle);
  }

  public int getLayoutRes() {
    return layoutRes;
  }

  public String getPageTitle() {
    return pageTitle;
  }
}
