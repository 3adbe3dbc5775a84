/*
 * Prepares ConsultationlMemberAllActivity by creating its view model bound to the activity. It
 * also sets applyId and supplies the member-list layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationMemberAllViewModel;
import com.mivovan.processor.support.PageInjector;

public class ConsultationlMemberAllActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_consultation_member_all;
    private String pageTitle = "";

    /**
     * applyId is read from the "BUNDLE_KEY_APPLYID" intent extra and stays null if the caller did
     * not set it.
     */
    public void inject(Object obj){
        ((ConsultationlMemberAllActivity)obj).viewModel=new ConsultationMemberAllViewModel((ConsultationlMemberAllActivity)obj);
        ((ConsultationlMemberAllActivity)obj).applyId=((ConsultationlMemberAllActivity)obj).getIntent().getStringExtra("BUNDLE_KEY_APPLYID");
    }

    public int getLayoutRes(){
        return layoutRes;
    };

    public String getPageTitle(){
        return pageTitle;
    }

}
