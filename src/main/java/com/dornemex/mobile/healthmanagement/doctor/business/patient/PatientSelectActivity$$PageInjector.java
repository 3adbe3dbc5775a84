/*
 * Configures a PatientSelectActivity page: inject sets the activity's content view from the stored
 * layout resource, and the two getters report that layout and an empty page title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class PatientSelectActivity$$PageInjector implements PageInjector {

    private String pageTitle = "";

    private int layoutRes = R.layout.activity_patient_select;

    @Override
    public void inject(Object object) {
        // The cast fails with ClassCastException for any other object type.
        PatientSelectActivity page = (PatientSelectActivity) object;

        page.setContentView(layoutRes);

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
