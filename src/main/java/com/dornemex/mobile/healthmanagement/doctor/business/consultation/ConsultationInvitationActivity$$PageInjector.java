/*
 * Copies the order, cloud user and session ids from the launching intent into
 * ConsultationInvitationActivity. It creates no view model and supplies layout 0 and an empty
 * title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import android.content.Intent;

import com.mivovan.processor.support.PageInjector;

public class ConsultationInvitationActivity$$PageInjector implements PageInjector {
    private int layoutRes = 0;
    private String pageTitle = "";

    public void inject(Object obj){
        // Each field becomes null when its extra is missing. Only these three fields are set here.
        // The parent's fields come from the parent's injector.
        Intent intent = ((ConsultationInvitationActivity)obj).getIntent();
        ((ConsultationInvitationActivity)obj).orderId=intent.getStringExtra("BUNDLE_KEY_ORDERID");
        ((ConsultationInvitationActivity)obj).cloudUserId=intent.getStringExtra("BUNDLE_KEY_CLOUDUSERID");
        ((ConsultationInvitationActivity)obj).sessionId=intent.getStringExtra("BUNDLE_KEY_SESSIONID");
    }

    public int getLayoutRes(){
        return layoutRes;
    };

    public String getPageTitle(){
        return pageTitle;
    }

}
