/*
 * Wires up a ContinuationDetailActivity before it runs. inject creates the activity's view model,
 * bound to that page, and copies the order id from the launching intent's "BUNDLE_KEY_ORDERID"
 * extra. The two getters report the layout resource and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.viewmodel.ContinuationDetailViewModel;
import com.mivovan.processor.support.PageInjector;

public class ContinuationDetailActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_continuation_detail;
    private String pageTitle = "";

    public void inject(Object page) {
        ContinuationDetailActivity p = (ContinuationDetailActivity) page;
        p.viewModel = new ContinuationDetailViewModel(p);
        // getStringExtra returns null when the extra is absent, and orderId is then left null.
        p.orderId = p.getIntent().getStringExtra("BUNDLE_KEY_ORDERID");
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public String getPageTitle() {
        return pageTitle;
    }
}
