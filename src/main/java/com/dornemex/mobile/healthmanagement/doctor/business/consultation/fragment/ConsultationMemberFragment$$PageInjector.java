/*
 * Fills a ConsultationMemberFragment from its arguments Bundle and reports the layout resource and
 * page title it uses. inject must run after the arguments are set, because it reads them straight
 * from getArguments().
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.fragment;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class ConsultationMemberFragment$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.fragment_consultation_member;
    /**
     * An empty title, so getPageTitle supplies no title text.
     */
    private String pageTitle = "";

    public void inject(Object __target) {
        ConsultationMemberFragment target = (ConsultationMemberFragment) __target;
        Bundle bundle = target.getArguments();
        target.cloudUserId = bundle.getString("BUNDLE_KEY_CLOUDUSERID");
        target.sessionId = bundle.getString("BUNDLE_KEY_SESSIONID");
    }

    public int getLayoutRes() {
        return this.layoutRes;
    }

    public String getPageTitle() {
        return this.pageTitle;
    }
}
