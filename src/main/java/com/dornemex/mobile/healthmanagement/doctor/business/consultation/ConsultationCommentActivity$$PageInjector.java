/*
 * Prepares ConsultationCommentActivity for init by creating its view model bound to the activity.
 * It also sets applyId and supplies the comment layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationCommentViewModel;
import com.mivovan.processor.support.PageInjector;

public class ConsultationCommentActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_consultation_comment;
    private String pageTitle = "";

    /**
     * applyId comes from the "BUNDLE_KEY_APPLYID" intent extra and is null if the launcher did not
     * put that extra.
     */
    public void inject(Object obj){
        ((ConsultationCommentActivity)obj).viewModel=new ConsultationCommentViewModel((ConsultationCommentActivity)obj);
        ((ConsultationCommentActivity)obj).applyId=((ConsultationCommentActivity)obj).getIntent().getStringExtra("BUNDLE_KEY_APPLYID");
    }

    public int getLayoutRes(){
        return layoutRes;
    };

    public String getPageTitle(){
        return pageTitle;
    }

}
