/*
 * Sets up DrugIntroduceWebView by inflating its layout and copying the URL intent extra into its
 * url field, with an empty page title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class DrugIntroduceWebView$$PageInjector implements PageInjector {
    /**
    * 页面布局文件ID
    */
    private int layoutRes = R.layout.fragment_prescription_drug_introduce;
    /**
    * 页面标题
    */
    private String pageTitle = "";

    @Override
    public void inject(Object target) {
        DrugIntroduceWebView bindView = (DrugIntroduceWebView) target;
        bindView.setContentView(layoutRes);
        // A missing extra leaves url null, and onPageInit then skips loading.
        bindView.url = bindView.getIntent().getStringExtra("BUNDLE_KEY_URL");
    }

    @Override
    public int getLayoutRes() {
        return layoutRes;
    }

    @Override
    public String getPageTitle() {
        return pageTitle;
    }

}
