/*
 * A page showing one consultation application's details. On init it hands the injected applyId to
 * the injected view model and loads the data.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationDetailViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_consultation_detail, pageType = Page.Type.MVVM)
public class ConsultationDetailActivity extends BaseMvvmActivity {

    @MvvmViewModel
    ConsultationDetailViewModel viewModel;

    @PageParam
    String applyId;

    @Override
    protected void onPageInit() {
        // Unlike the sibling pages, the id is both stored on the model and passed straight to
        // loadData. Both fields must be injected before this runs.
        viewModel.setApplyId(applyId);
        viewModel.loadData(applyId);
    }
}
