/*
 * Prepares a PrescriptionCipherActivity by creating its view model with the activity and copying
 * the channel info from the launch Intent. It reports the cipher layout and an empty title but
 * sets no content view itself.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.prescription.viewmodel.PrescriptionCipherViewModel;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.mivovan.processor.support.PageInjector;

public class PrescriptionCipherActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_prescription_cipher;

    private String pageTitle = "";

    @Override
    public void inject(Object activity) {
        PrescriptionCipherActivity mActivity = (PrescriptionCipherActivity) activity;
        mActivity.viewModel = new PrescriptionCipherViewModel(mActivity);

        Intent intent = mActivity.getIntent();
        // channelInfo stays null when the caller passes no channel extra.
        if (intent.hasExtra("BUNDLE_KEY_CHANNELINFO")) {
            mActivity.channelInfo = (DrugChannelInfo) intent.getSerializableExtra("BUNDLE_KEY_CHANNELINFO");
        }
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
