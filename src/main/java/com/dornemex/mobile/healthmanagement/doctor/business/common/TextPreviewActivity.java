/*
 * Shows a title and a block of text passed in by the caller, as an MVVM page whose view model
 * receives both values when the page initializes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.TextPreviewViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_text_preview, pageType = Page.Type.MVVM)
public class TextPreviewActivity extends BaseMvvmActivity {
    @PageParam
    String title;
    @PageParam
    String textValue;

    @MvvmViewModel
    TextPreviewViewModel viewModel;

    /**
     * viewModel, title and textValue are assigned only by the page injector's inject, so viewModel
     * is null here unless inject has already run; either string may be null.
     */
    @Override
    protected void onPageInit() {
        viewModel.setTextValue(textValue);
        viewModel.setTitle(title);
    }
}
