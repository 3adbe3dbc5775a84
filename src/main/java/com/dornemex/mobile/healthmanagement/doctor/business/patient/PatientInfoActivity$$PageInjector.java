/*
 * Sets up PatientInfoActivity: it gives the activity its layout and copies the patient id from the
 * launching intent into its cloudUserId field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class PatientInfoActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_patient_info;
    private String pageTitle = "";

    @Override
    public void inject(Object param) {
        PatientInfoActivity activity = (PatientInfoActivity) param;
        activity.setContentView(layoutRes);
        // getStringExtra returns null when the intent lacks this extra, which leaves cloudUserId
        // null.
        activity.cloudUserId = activity.getIntent().getStringExtra("BUNDLE_KEY_CLOUDUSERID");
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
