/*
 * Prepares ConsultationDetailActivity by creating its view model bound to the activity. It also
 * sets applyId and supplies the detail layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationDetailViewModel;
import com.mivovan.processor.support.PageInjector;

public class ConsultationDetailActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_consultation_detail;
    private String pageTitle = "";

    /**
     * applyId is read from the "BUNDLE_KEY_APPLYID" intent extra and stays null if that extra is
     * missing.
     */
    public void inject(Object obj){
        ((ConsultationDetailActivity)obj).viewModel=new ConsultationDetailViewModel((ConsultationDetailActivity)obj);
        ((ConsultationDetailActivity)obj).applyId=((ConsultationDetailActivity)obj).getIntent().getStringExtra("BUNDLE_KEY_APPLYID");
    }

    public int getLayoutRes(){
        return layoutRes;
    };

    public String getPageTitle(){
        return pageTitle;
    }

}
