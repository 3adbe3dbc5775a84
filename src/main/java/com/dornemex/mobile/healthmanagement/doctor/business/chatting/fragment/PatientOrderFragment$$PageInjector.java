/*
 * Supplies the static page data for PatientOrderFragment (its layout resource and an empty title)
 * and fills the fragment's cloudUserId from its arguments bundle when inject is called.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

/**
 * 静态信息
 */
public class PatientOrderFragment$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.fragment_patient_order;

    private String pageTitle = "";

    public PatientOrderFragment$$PageInjector() {
    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public String getPageTitle() {
        return this.pageTitle;
    }

    @Override
    public void inject(Object target) {
        // Casting means any target other than a PatientOrderFragment fails with
        // ClassCastException.
        PatientOrderFragment fragment = (PatientOrderFragment) target;
        // The key must match the one the caller used when building the fragment's arguments, or
        // cloudUserId stays null.
        fragment.cloudUserId = fragment.getArguments().getString("BUNDLE_KEY_CLOUDUSERID");
    }
}
