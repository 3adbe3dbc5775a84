/*
 * Prepares a NursingHallActivity. inject creates its NursingHallViewModel, titles the toolbar when
 * one exists, and reads an optional selected NursingModel from the launching intent. getLayoutRes
 * and getPageTitle report the hall layout and title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingHallViewModel;
import com.mivovan.processor.support.PageInjector;

public class NursingHallActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_nursing_hall;
    private String pageTitle = "大厅";

    public NursingHallActivity$$PageInjector() {
    }

    @Override
    public void inject(Object target) {
        NursingHallActivity activity = (NursingHallActivity)target;
        activity.viewModel = new NursingHallViewModel(activity);
        if(activity.getToolbar() != null) {
            activity.getToolbar().setToolbarTitle(this.pageTitle);
        }

        Intent intent = activity.getIntent();
        // The selected model is optional. Without the extra, selectModel keeps its prior value,
        // which is null on a fresh activity. With the extra present, the cast requires the stored
        // Serializable to be a NursingModel.
        if(intent.hasExtra("BUNDLE_KEY_SELECTMODEL")) {
            activity.selectModel = (NursingModel)intent.getSerializableExtra("BUNDLE_KEY_SELECTMODEL");
        }

    }

    @Override
    public int getLayoutRes() {
        return this.layoutRes;
    }

    @Override
    public String getPageTitle() {
        return this.pageTitle;
    }
}
