/*
 * Fills a ChattingPhonePreActivity from its starting Intent: it sets the pre-call layout, then
 * copies the cloud user id and order id extras, which are null when absent. No doctor phone number
 * is read here; the activity takes that from the application in onPageInit.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class ChattingPhonePreActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_phone_precall;
    private String pageTitle = "";

    @Override
    public void inject(Object page) {
        ChattingPhonePreActivity activity = (ChattingPhonePreActivity) page;
        activity.setContentView(layoutRes);
        Intent intent = activity.getIntent();
        activity.mCloudUserId = intent.getStringExtra("BUNDLE_KEY_MCLOUDUSERID");
        activity.mOrderId = intent.getStringExtra("BUNDLE_KEY_MORDERID");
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
