/*
 * A disease page for one consultation application. On init it gives the injected applyId to the
 * injected view model and then triggers loading.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.consultation.viewmodel.ConsultationDiseaseViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_consultation_disease, pageType = Page.Type.MVVM)
public class ConsultationDiseaseActivity extends BaseMvvmActivity {

    @MvvmViewModel
    ConsultationDiseaseViewModel viewModel;

    @PageParam
    String applyId;

    @Override
    protected void onPageInit() {
        // setApplyId must come first because this loadData takes no id. A null view model here
        // means injection did not run.
        viewModel.setApplyId(applyId);
        viewModel.loadData();
    }
}
