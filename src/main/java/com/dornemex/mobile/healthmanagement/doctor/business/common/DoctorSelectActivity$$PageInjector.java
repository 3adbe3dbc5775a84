/*
 * Prepares a DoctorSelectActivity before its page setup. It creates the activity's view model and
 * copies the selected-doctor list from the launching Intent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.DoctorSelectViewModel;
import com.mivovan.processor.support.PageInjector;

import java.util.ArrayList;

public class DoctorSelectActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_doctor_select;

    private String pageTitle = "";

    @Override
    public void inject(Object object) {
        DoctorSelectActivity activity = (DoctorSelectActivity) object;
        // The view model is built with the activity and assigned before the Intent is read.
        activity.viewModel = new DoctorSelectViewModel(activity);
        Intent intent = activity.getIntent();
        
        // An absent extra leaves the default empty list in selectDoctors.
        if (intent.hasExtra("BUNDLE_KEY_SELECTDOCTORS")) {
            activity.selectDoctors = (ArrayList) intent.getSerializableExtra("BUNDLE_KEY_SELECTDOCTORS");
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
