/*
 * Fills ChattingFragment's parameter fields from its arguments Bundle and reports the page's title
 * and layout resource. inject reads getArguments(), so the arguments must be set on the fragment
 * before it runs.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.fragment;

import android.os.Bundle;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class ChattingFragment$$PageInjector implements PageInjector {
    /**
     * Empty title and the chat layout; both getters below return these fields unchanged.
     */
    private String pageTitle = "";
    private int layoutRes = R.layout.fragment_chatting;

    @Override
    public void inject(Object page) {
        ChattingFragment tempPage = (ChattingFragment) page;
        // If the fragment has no arguments this Bundle is null, and the getString calls below
        // throw NullPointerException.
        Bundle bundle = tempPage.getArguments();
        tempPage.sessionId = bundle.getString("BUNDLE_KEY_SESSIONID");
        // A missing key yields false, so a fragment launched without this flag is treated as a
        // one-to-one chat; missing string keys yield null.
        tempPage.isGroupChat = bundle.getBoolean("BUNDLE_KEY_ISGROUPCHAT", false);
        tempPage.cloudUserId = bundle.getString("BUNDLE_KEY_CLOUDUSERID");
        tempPage.cloudPatientId = bundle.getString("BUNDLE_KEY_CLOUDPATIENTID");
        tempPage.anthorMsgId = bundle.getString("BUNDLE_KEY_ANTHORMSGID");
        tempPage.anthorOrderId = bundle.getString("BUNDLE_KEY_ANTHORORDERID");
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }
}
