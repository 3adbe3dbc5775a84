/*
 * Prepares a ContinuationPrescriptionActivity. inject creates its view model, bound to the page,
 * and reads the serialized ContinuationModel passed under "BUNDLE_KEY_CONTINUATIONMODEL". The
 * getters give the layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationPrescriptionViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.mivovan.processor.support.PageInjector;

public class ContinuationPrescriptionActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_continuation_prescription;
    private String pageTitle = "";

    public void inject(Object page) {
        ContinuationPrescriptionActivity p = (ContinuationPrescriptionActivity) page;
        p.viewModel = new ContinuationPrescriptionViewModel(p);
        Intent intent = p.getIntent();
        // The extra is optional here, but onPageInit reads continuationModel straight away, so the
        // page needs the extra to be present.
        if (intent.hasExtra("BUNDLE_KEY_CONTINUATIONMODEL")) {
            p.continuationModel = (ContinuationModel) intent.getSerializableExtra("BUNDLE_KEY_CONTINUATIONMODEL");
        }
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
