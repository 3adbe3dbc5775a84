/*
 * Sets up the chatting screen: it sets the layout as the content view, then copies each launch
 * Intent extra into the matching page field, keyed by BUNDLE_KEY_ plus the field name in capitals.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class ChattingActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_chatting;
    private String pageTitle = "";

    @Override
    public void inject(Object object) {
        com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity page = (com.dornemex.mobile.healthmanagement.doctor.business.chatting.ChattingActivity) object;
        page.setContentView(layoutRes);
        Intent intent = page.getIntent();
        page.sessionId = intent.getStringExtra("BUNDLE_KEY_SESSIONID");
        // Missing extras fall back to defaults: false for the group flag, 0 for the tab position
        // and null for the strings.
        page.isGroupChat = intent.getBooleanExtra("BUNDLE_KEY_ISGROUPCHAT",false);
        page.cloudUserId = intent.getStringExtra("BUNDLE_KEY_CLOUDUSERID");
        page.cloudPatientId = intent.getStringExtra("BUNDLE_KEY_CLOUDPATIENTID");
        // Page 0 is the patient info page in the activity's pager, so a launch without this extra
        // opens there.
        page.currentTabPositon = intent.getIntExtra("BUNDLE_KEY_CURRENTTABPOSITON",0);
        page.anchorMsgId = intent.getStringExtra("BUNDLE_KEY_ANCHORMSGID");
        page.anchorOrderId = intent.getStringExtra("BUNDLE_KEY_ANCHORORDERID");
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
