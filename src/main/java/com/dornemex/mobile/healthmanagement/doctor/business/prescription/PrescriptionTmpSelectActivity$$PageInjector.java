/*
 * Sets the activity's layout and copies the serializable prescription template extra from the
 * launching intent into the activity's prescriptionInfo field. The layout id and the empty title
 * are also exposed through the PageInjector getters.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;
import com.mivovan.processor.support.PageInjector;

public class PrescriptionTmpSelectActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_prescription_tmp_select;

    private String pageTitle = "";

    @Override
    public void inject(Object target) {
        // The cast throws ClassCastException if inject is handed anything other than a
        // PrescriptionTmpSelectActivity.
        PrescriptionTmpSelectActivity targetActivity = (PrescriptionTmpSelectActivity) target;
        targetActivity.setContentView(layoutRes);

        Intent intent = targetActivity.getIntent();
        // Without the extra the field is left untouched, so prescriptionInfo stays null unless
        // something else sets it.
        if (intent.hasExtra("BUNDLE_KEY_PRESCRIPTIONINFO")) {
            targetActivity.prescriptionInfo = (PrescriptionTemplateModel) intent.getSerializableExtra("BUNDLE_KEY_PRESCRIPTIONINFO");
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
