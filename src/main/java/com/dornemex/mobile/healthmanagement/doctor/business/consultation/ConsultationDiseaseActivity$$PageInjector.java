/*
 * Prepares ConsultationDiseaseActivity by creating its view model bound to the activity. It also
 * sets applyId and supplies the disease layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationDiseaseViewModel;
import com.mivovan.processor.support.PageInjector;

public class ConsultationDiseaseActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_consultation_disease;
    private String pageTitle = "";

    /**
     * applyId comes from the "BUNDLE_KEY_APPLYID" intent extra and is null when that extra is
     * absent.
     */
    public void inject(Object obj){
        ((ConsultationDiseaseActivity)obj).viewModel=new ConsultationDiseaseViewModel((ConsultationDiseaseActivity)obj);
        ((ConsultationDiseaseActivity)obj).applyId=((ConsultationDiseaseActivity)obj).getIntent().getStringExtra("BUNDLE_KEY_APPLYID");
    }

    public int getLayoutRes(){
        return layoutRes;
    };

    public String getPageTitle(){
        return pageTitle;
    }

}
