/*
 * Fills a ChattingPhoneActivity from the Intent that started it: inject sets the phone-call layout
 * as the content view, then copies three string extras into the activity's page fields, each left
 * null when its extra is absent. The two getters serve the same layout id and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class ChattingPhoneActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_phone_call;
    private String pageTitle = "";

    @Override
    public void inject(Object page) {
        ChattingPhoneActivity activity = (ChattingPhoneActivity) page;
        activity.setContentView(layoutRes);
        Intent intent = activity.getIntent();
        activity.mDoctorPhoneNumber = intent.getStringExtra("BUNDLE_KEY_MDOCTORPHONENUMBER");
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
