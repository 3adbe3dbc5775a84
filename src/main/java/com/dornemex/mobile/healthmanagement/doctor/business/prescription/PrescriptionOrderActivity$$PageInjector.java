/*
 * Sets up a PrescriptionOrderActivity from the Intent that launched it. inject casts the object it
 * is given, sets the stored layout as the content view, then copies each extra under a fixed key
 * into the activity field of the same meaning. getLayoutRes and getPageTitle return the stored
 * layout and title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.RationalDrugUseStatus;
import com.mivovan.processor.support.PageInjector;

public class PrescriptionOrderActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_prescription_order;
    /**
     * The title stays an empty string, so getPageTitle returns "" rather than null.
     */
    private String pageTitle = "";

    public PrescriptionOrderActivity$$PageInjector() {
    }

    @Override
    public void inject(Object activity) {
        // Passing any other activity type makes this cast throw a ClassCastException.
        PrescriptionOrderActivity target = (PrescriptionOrderActivity) activity;

        target.setContentView(layoutRes);

        Intent intent = target.getIntent();
        target.cloudUserId = intent.getStringExtra("BUNDLE_KEY_CLOUDUSERID");
        target.orderId = intent.getStringExtra("BUNDLE_KEY_ORDERID");
        // An absent boolean extra reads as false, so a missing key and an explicit false behave
        // the same.
        target.isDefaultUse = (boolean) intent.getBooleanExtra("BUNDLE_KEY_ISDEFAULTUSE", false);
        // Serializable extras are read only when present, so an absent key leaves the field as it
        // was (null for a new activity).
        if (intent.hasExtra("BUNDLE_KEY_RATIONALDRUGUSESTATUS")) {
            target.rationalDrugUseStatus = ((RationalDrugUseStatus) intent.getSerializableExtra("BUNDLE_KEY_RATIONALDRUGUSESTATUS"));
        }
        if (intent.hasExtra("BUNDLE_KEY_TMPPRESCRIPTIONINFO")) {
            target.tmpPrescriptionInfo = ((PrescriptionInfo) intent.getSerializableExtra("BUNDLE_KEY_TMPPRESCRIPTIONINFO"));
        }
        target.unNeedCa = (boolean) intent.getBooleanExtra("BUNDLE_KEY_UNNEEDCA", false);
        target.clearDiagnosis = (boolean) intent.getBooleanExtra("BUNDLE_KEY_CLEARDIAGNOSIS", false);
        target.hideManufacturer = (boolean) intent.getBooleanExtra("BUNDLE_KEY_HIDEMANUFACTURER", false);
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
