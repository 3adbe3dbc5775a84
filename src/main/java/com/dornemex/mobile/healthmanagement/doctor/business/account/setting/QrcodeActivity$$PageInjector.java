/*
 * Supplies QrcodeActivity's layout resource and an empty page title. inject creates a
 * QrcodeViewModel for the page and stores it in the page's viewModel field.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.QrcodeViewModel;
import com.mivovan.processor.support.PageInjector;

@SuppressWarnings("ALL")
public class QrcodeActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_doctor_qrcode;

    private String pageTitle = "";

    @Override
    public void inject(Object _page) {
        // Any page other than a QrcodeActivity makes this cast throw ClassCastException.
        QrcodeActivity page = (QrcodeActivity) _page;

        page.viewModel = new QrcodeViewModel(page);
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
