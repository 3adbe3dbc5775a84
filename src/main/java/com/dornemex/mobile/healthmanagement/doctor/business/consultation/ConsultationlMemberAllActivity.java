/*
 * A page listing all members of one consultation application. On init it passes the injected
 * applyId to the injected view model and starts loading.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationMemberAllViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_consultation_member_all, pageType = Page.Type.MVVM)
public class ConsultationlMemberAllActivity extends BaseMvvmActivity {

    @MvvmViewModel
    ConsultationMemberAllViewModel viewModel;

    @PageParam
    String applyId;

    @Override
    protected void onPageInit() {
        // The id must be set before loadData, which takes no argument. Both fields must be
        // injected first, or the call hits a null view model.
        viewModel.setApplyId(applyId);
        viewModel.loadData();
    }
}
