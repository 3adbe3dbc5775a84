/*
 * Copies the launch Intent's extras into an InspectionOrderActivity. inject first sets the content
 * view to the stored layout, then fills the order id, cloud user id, draft flag, optional
 * InspectionInfo and v2 flag. getLayoutRes and getPageTitle return the stored layout and an empty
 * title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.inspection;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.mivovan.processor.support.PageInjector;

public class InspectionOrderActivity$$PageInjector implements PageInjector {

  private int layoutRes = R.layout.activity_inspection_order;

  private String pageTitle = "";

  @Override
  public void inject(final Object _target) {
    // The cast throws ClassCastException for any other target type.
    InspectionOrderActivity t = (InspectionOrderActivity)_target;
    t.setContentView(layoutRes);
    Intent intent = t.getIntent();
    t.mOrderId = intent.getStringExtra("BUNDLE_KEY_MORDERID");
    t.mCloudUserId = intent.getStringExtra("BUNDLE_KEY_MCLOUDUSERID");
    // A missing boolean extra reads as false.
    t.isAllowDraft = intent.getBooleanExtra("BUNDLE_KEY_ISALLOWDRAFT", false);
    // Without this extra, tmpInspectionInfo keeps its current value, which is null for a fresh
    // field.
    if(intent.hasExtra("BUNDLE_KEY_TMPINSPECTIONINFO")) {
      t.tmpInspectionInfo = (InspectionInfo)intent.getSerializableExtra("BUNDLE_KEY_TMPINSPECTIONINFO");
    }
    t.isV2Inspection = intent.getBooleanExtra("BUNDLE_KEY_ISV2INSPECTION", false);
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
