/*
 * Prepares the template edit screen. It sets the content view from a fixed layout, then copies the
 * serialized template from the launching intent, when that extra is present, into the activity's
 * prescriptionInfo field. It reports the layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.mivovan.processor.support.PageInjector;

public class PrescriptionTmpEditActivity$$PageInjector implements PageInjector {
  private int layoutRes = R.layout.activity_prescription_tmp_edit;

  private String pageTitle = "";

  @Override
  public void inject(final Object target) {
    PrescriptionTmpEditActivity mTarget = (PrescriptionTmpEditActivity)target;
    mTarget.setContentView(layoutRes);
    Intent intent = mTarget.getIntent();
    // Without this extra, prescriptionInfo stays null, which the activity treats as add mode.
    if (intent.hasExtra("BUNDLE_KEY_PRESCRIPTIONINFO")) {
      mTarget.prescriptionInfo = (PrescriptionTemplateModel)intent.getSerializableExtra("BUNDLE_KEY_PRESCRIPTIONINFO");
    }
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
