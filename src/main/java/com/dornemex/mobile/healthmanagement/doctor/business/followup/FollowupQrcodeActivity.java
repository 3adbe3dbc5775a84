/*
 * Displays a follow-up QR code page. It hands the injected plan id and public library id to
 * FollowupQrcodeViewModel and then asks it to load its data once. Unlike the list page, it does
 * not listen for events, so the data is fetched only at page init.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

/**
 * 随访二维码页面
 */
@Page(layoutRes = R.layout.activity_followup_qrcode, pageType = Page.Type.MVVM)
public class FollowupQrcodeActivity extends BaseMvvmActivity {
    @MvvmViewModel
    FollowupQrcodeViewModel viewModel;

    @PageParam
    String accessPlanId;
    @PageParam
    String publicLibraryId;

    @Override
    protected void onPageInit() {
        // Both ids are set before loadData, so the load can read them from the view model.
        viewModel.setAccessPlanId(accessPlanId);
        viewModel.setPublicLibraryId(publicLibraryId);
        viewModel.loadData();
    }

}
