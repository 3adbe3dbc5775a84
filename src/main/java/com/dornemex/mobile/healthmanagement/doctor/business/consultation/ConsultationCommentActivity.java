/*
 * A page for commenting on one consultation application. On init it passes the injected applyId to
 * the injected view model and then asks the model to load.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationCommentViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_consultation_comment, pageType = Page.Type.MVVM)
public class ConsultationCommentActivity extends BaseMvvmActivity {

    @MvvmViewModel
    ConsultationCommentViewModel viewModel;

    @PageParam
    String applyId;

    @Override
    protected void onPageInit() {
        // The id is set first because this loadData takes no argument. Both fields must already be
        // injected, or the call hits a null view model.
        viewModel.setApplyId(applyId);
        viewModel.loadData();
    }
}
