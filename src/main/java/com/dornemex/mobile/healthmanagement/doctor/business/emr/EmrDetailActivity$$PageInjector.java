/*
 * Prepares an EmrDetailActivity before its page starts. inject creates the view model, sets the
 * toolbar title only when a toolbar exists, and copies four intent extras into the activity's
 * fields. getLayoutRes and getPageTitle return the same layout and title that the activity's @Page
 * annotation declares.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel;
import com.mivovan.processor.support.PageInjector;

public class EmrDetailActivity$$PageInjector implements com.mivovan.processor.support.PageInjector {

    private int layoutRes = R.layout.activity_emr_detail;

    private String pageTitle = "病历详情";

    @Override
    public void inject(Object target) {
        EmrDetailActivity castTarget = (EmrDetailActivity) target;

        castTarget.viewModel = new EmrDetailViewModel(castTarget);

        if (castTarget.getToolbar() != null) {
            castTarget.getToolbar().setToolbarTitle(pageTitle);
        }

        Intent intent = castTarget.getIntent();
        // Missing string extras leave these fields null, and a missing auto-sign flag reads as
        // false.
        castTarget.cloudUserId=intent.getStringExtra("BUNDLE_KEY_CLOUDUSERID");
        castTarget.recordId=intent.getStringExtra("BUNDLE_KEY_RECORDID");
        castTarget.orderId=intent.getStringExtra("BUNDLE_KEY_ORDERID");
        castTarget.isAutoSign=intent.getBooleanExtra("BUNDLE_KEY_ISAUTOSIGN", false);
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
