/*
 * Sets up a DiagnosisActivity page: inject gives it its layout, then copies the launch Intent's
 * extras into the activity's fields. The two getters report that same layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class DiagnosisActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_prescription_diagnosis;

    private String pageTitle = "";

    @Override
    public void inject(Object pageObj) {
        DiagnosisActivity page = (DiagnosisActivity) pageObj;
        page.setContentView(layoutRes);

        Intent intent = page.getIntent();
        // A missing type extra leaves mType null, and a missing insurance extra reads as false.
        page.mType = intent.getStringExtra("BUNDLE_KEY_MTYPE");
        page.insurance = intent.getBooleanExtra("BUNDLE_KEY_INSURANCE", false);
        // The hasExtra checks keep the activity's initial empty lists when these extras are
        // absent, instead of replacing them with the null that getSerializableExtra returns.
        if (intent.hasExtra("BUNDLE_KEY_SELECTMODELS")) {
            page.selectModels = (java.util.ArrayList<com.dornemex.mobile.greendao.DiagnosisTable>) intent.getSerializableExtra("BUNDLE_KEY_SELECTMODELS");
        }
        if (intent.hasExtra("BUNDLE_KEY_RECOMMENDDIAGNOSIS")) {
            page.recommendDiagnosis = (java.util.ArrayList<com.dornemex.mobile.greendao.DiagnosisTable>) intent.getSerializableExtra("BUNDLE_KEY_RECOMMENDDIAGNOSIS");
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
