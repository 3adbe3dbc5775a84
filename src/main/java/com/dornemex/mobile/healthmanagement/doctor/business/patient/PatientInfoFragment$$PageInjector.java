/*
 * Fills a PatientInfoFragment's page parameters from its arguments Bundle and reports its layout
 * and title fields, so inject must run after the arguments are set and before the fragment reads
 * cloudUserId, cloudPatientId or hideBottom.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class PatientInfoFragment$$PageInjector implements PageInjector {

    private String pageTitle = "";

    private int layoutRes = R.layout.fragment_patient_info_scroll;

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public void inject(Object target) {
        PatientInfoFragment page = (PatientInfoFragment) target;
        Bundle bundle = page.getArguments();
        // A missing key leaves the string fields null, while hideBottom falls back to false.
        page.cloudUserId = bundle.getString("BUNDLE_KEY_CLOUDUSERID");
        page.cloudPatientId = bundle.getString("BUNDLE_KEY_CLOUDPATIENTID");
        page.hideBottom = bundle.getBoolean("BUNDLE_KEY_HIDEBOTTOM" ,false);
    }
}
