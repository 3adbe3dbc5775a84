/*
 * Fills a PrescriptionDetailActivity from its launching Intent. inject sets the activity's content
 * view to the prescription-detail layout, then copies the prescription number and three boolean
 * flags from the Intent extras into the activity's fields; the layout id and an empty page title
 * are exposed through getters.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class PrescriptionDetailActivity$$PageInjector implements PageInjector{
  private int layoutRes=R.layout.activity_prescription_detail;

  private String pageTitle="";

  @Override
  public void inject(Object target){
    com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionDetailActivity activity = (com.dornemex.mobile.healthmanagement.doctor.business.prescription.PrescriptionDetailActivity)target;

    activity.setContentView(layoutRes);
    Intent intent = activity.getIntent();
    // When an extra is missing, the string field stays null and each boolean falls back to false,
    // the default passed to getBooleanExtra.
    activity.prescriptionNumber=intent.getStringExtra("BUNDLE_KEY_PRESCRIPTIONNUMBER");
    activity.isAutit=intent.getBooleanExtra("BUNDLE_KEY_ISAUTIT",false);
    activity.isAutoSign=intent.getBooleanExtra("BUNDLE_KEY_ISAUTOSIGN",false);
    activity.auditJustCa=intent.getBooleanExtra("BUNDLE_KEY_AUDITJUSTCA",false);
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
