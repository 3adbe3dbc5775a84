/*
 * Prepares a NursingCheckInSubmitActivity for use. inject creates its view model, sets the toolbar
 * title when the activity has a toolbar, and copies the order id from the launching intent.
 * getLayoutRes and getPageTitle report the check-in layout and its title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingCheckInSubmitViewModel;
import com.mivovan.processor.support.PageInjector;

public class NursingCheckInSubmitActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_nursing_checkin_submit;
    private String pageTitle = "拍照签到";

    public NursingCheckInSubmitActivity$$PageInjector() {
    }

    @Override
    public void inject(Object target) {
        NursingCheckInSubmitActivity activity = (NursingCheckInSubmitActivity)target;
        activity.viewModel = new NursingCheckInSubmitViewModel(activity);
        if(activity.getToolbar() != null) {
            activity.getToolbar().setToolbarTitle(this.pageTitle);
        }

        Intent intent = activity.getIntent();
        // getStringExtra returns null when the intent has no BUNDLE_KEY_ORDERID extra, and orderId
        // is then null.
        activity.orderId = intent.getStringExtra("BUNDLE_KEY_ORDERID");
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
