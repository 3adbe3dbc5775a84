/*
 * Prepares GroupMessageSendActivity: inject sets its content view to activity_groupmessage_send
 * and, only when the launching intent carries BUNDLE_KEY_PATIENTLIST, replaces patientList with
 * that serializable extra, otherwise leaving the activity's empty default in place. getLayoutRes
 * and getPageTitle return the fixed layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

import java.util.ArrayList;

public class GroupMessageSendActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_groupmessage_send;

    private String pageTitle = "";

    @Override
    public void inject(Object target) {
        GroupMessageSendActivity activity = (GroupMessageSendActivity) target;
        activity.setContentView(layoutRes);
        Intent intent = activity.getIntent();
        if (intent.hasExtra("BUNDLE_KEY_PATIENTLIST")) {
            activity.patientList = (ArrayList) intent.getSerializableExtra("BUNDLE_KEY_PATIENTLIST");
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
