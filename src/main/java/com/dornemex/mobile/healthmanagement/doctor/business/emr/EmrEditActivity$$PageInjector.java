/*
 * Prepares an EmrEditActivity from its launching intent. inject creates the EmrEditViewModel and
 * copies the user id, the order id, an optional serialized EmrModel and the CA flag into the
 * activity. The page title is empty, and no toolbar title is set here.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrEditViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;
import com.mivovan.processor.support.PageInjector;

public class EmrEditActivity$$PageInjector implements com.mivovan.processor.support.PageInjector {

    private int layoutRes = R.layout.activity_emr_edit;

    private String pageTitle = "";

    @Override
    public void inject(Object target) {
        EmrEditActivity castTarget = (EmrEditActivity) target;

        castTarget.viewModel = new EmrEditViewModel(castTarget);

        Intent intent = castTarget.getIntent();
        castTarget.mCloudUserId=intent.getStringExtra("BUNDLE_KEY_MCLOUDUSERID");
        castTarget.orderId=intent.getStringExtra("BUNDLE_KEY_ORDERID");
        // tempEmrModel is read only when the extra is present; otherwise the field keeps its
        // default of null.
        if(intent.hasExtra("BUNDLE_KEY_TEMPEMRMODEL")) {
            castTarget.tempEmrModel=(EmrModel) intent.getSerializableExtra("BUNDLE_KEY_TEMPEMRMODEL");
        }
        // A missing flag reads as false.
        castTarget.unNeedCa=intent.getBooleanExtra("BUNDLE_KEY_UNNEEDCA", false);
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
