/*
 * Sets the prescription-template chooser activity's content view from one fixed layout resource
 * when given that activity. It reports the same layout, and an empty page title, through the
 * page-injector interface.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class PrescriptionTemplateChooseActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_prescription_template_choose;

  private String pageTitle = "";

  @Override
  public void inject(final Object target) {
    // The cast throws ClassCastException if target is any other type.
    PrescriptionTemplateChooseActivity mTarget = (PrescriptionTemplateChooseActivity)target;
    mTarget.setContentView(layoutRes);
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
