/*
 * Shows the audit record for one prescription: the page injector fills in prescriptionNumber and
 * viewModel, and onPageInit asks the view model to load data for that number.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.audit;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.audit.viewmodel.AuditResultViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_audit_result, pageTitle = "审方记录", pageType = Page.Type.MVVM)
public class AuditResultActivity extends BaseMvvmActivity {

    @PageParam
    String prescriptionNumber;

    @MvvmViewModel
    AuditResultViewModel viewModel;


    @Override
    protected void onPageInit() {
        // Depends on inject having already set both fields; a launch without the extra passes null
        // here.
        viewModel.loadData(prescriptionNumber);
    }
}
