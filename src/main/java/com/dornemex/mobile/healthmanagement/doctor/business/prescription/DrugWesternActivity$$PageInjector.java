/*
 * Sets the layout on a DrugWesternActivity and copies its launch Intent extras into its fields,
 * while getLayoutRes and getPageTitle report that same layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.mivovan.processor.support.PageInjector;

import java.util.ArrayList;

public class DrugWesternActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_prescription_drug_western;

    private String pageTitle = "";

    @Override
    public void inject(Object activity) {
        DrugWesternActivity mActivity = (DrugWesternActivity) activity;
        mActivity.setContentView(layoutRes);

        Intent intent = mActivity.getIntent();
        // The list is overwritten only when the extra exists, so without it the activity keeps its
        // own initial empty list; the hide flag instead falls back to false.
        if (intent.hasExtra("BUNDLE_KEY_MSELECTEDDRUG")) {
            mActivity.mSelectedDrug = (ArrayList<DrugPrescriptionModel>) intent.getSerializableExtra("BUNDLE_KEY_MSELECTEDDRUG");
        }
        mActivity.hideManufacturer = intent.getBooleanExtra("BUNDLE_KEY_HIDEMANUFACTURER", false);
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
