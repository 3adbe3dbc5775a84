/*
 * Prepares a ReminderActivity page: it inflates the page's layout, then copies the consult,
 * patient and order ids from the launching intent's string extras into the page's fields. A
 * missing extra leaves its field null, and the page title is empty.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class ReminderActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_reminder;
    private String pageTitle = "";

    @Override
    public void inject(final Object component) {
        ReminderActivity page = (ReminderActivity) component;
        page.setContentView(layoutRes);
        Intent intent = page.getIntent();
        page.consultId = intent.getStringExtra("BUNDLE_KEY_CONSULTID");
        page.patientId = intent.getStringExtra("BUNDLE_KEY_PATIENTID");
        page.orderId = intent.getStringExtra("BUNDLE_KEY_ORDERID");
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
