/*
 * Shows one record's detail page. The matching page injector fills the view model and the four
 * page parameters from the intent. onPageInit then hands all four values to the view model and
 * asks it for the record's detail.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.emr.viewmodel.EmrDetailViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_emr_detail, pageTitle = "病历详情")
public class EmrDetailActivity extends BaseMvvmActivity {

    @MvvmViewModel
    EmrDetailViewModel viewModel;

    @PageParam
    String cloudUserId;

    @PageParam
    String orderId;

    @PageParam
    String recordId;

    @PageParam
    boolean isAutoSign;

    @Override
    protected void onPageInit() {
        viewModel.init(cloudUserId, orderId, recordId, isAutoSign);
        // Only recordId goes to the detail request; the other ids reach the view model through
        // init above.
        viewModel.getEmrDetail(recordId);
    }

}
