/*
 * Screen for the current doctor's QR codes. On init it reads DoctorInfo from the application,
 * hands it to the view model and chooses a show mode from which QR URLs are present.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.account.setting.viewmodel.QrcodeViewModel;
import com.dornemex.mobile.healthmanagement.model.response.doctor.DoctorInfo;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_doctor_qrcode, pageType = Page.Type.MVVM)
public class QrcodeActivity extends BaseMvvmActivity {

    /**
     * Filled by QrcodeActivity$$PageInjector.inject.
     */
    @MvvmViewModel
    QrcodeViewModel viewModel;

    DoctorInfo doctorInfo;

    @Override
    protected void onPageInit() {
        doctorInfo = HealthMgmtApplication.getApp().getDoctorInfo();

        // Passed even when null. In that case no show mode is set below.
        viewModel.setDoctorInfo(doctorInfo);

        if (doctorInfo != null) {
            // The WeChat URL falls back to the general QR URL when it is empty.
            String wxQrUrl = TextUtils.isEmpty(doctorInfo.getWeiXinQrUrl()) ? doctorInfo.getQrUrl() : doctorInfo.getWeiXinQrUrl();
            // Mode 2 is chosen only when an Alipay URL exists and both the WeChat and general URLs
            // are empty. Every other case gets mode 1.
            if (!TextUtils.isEmpty(doctorInfo.getAlipayQrUrl()) && TextUtils.isEmpty(wxQrUrl)) {
                viewModel.setShowMode(2);
            } else {
                viewModel.setShowMode(1);
            }
        }


    }

}
