/*
 * Prepares a follow-up QR code activity before its page starts: inject casts the target, creates a
 * FollowupQrcodeViewModel bound to it and copies the plan id and public library id from the
 * launching Intent. The getters return the layout resource and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupQrcodeViewModel;
import com.mivovan.processor.support.PageInjector;

/**
 * <p>随访二维码页面 PageInjector</p>
 */
public class FollowupQrcodeActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_followup_qrcode;

    private String pageTitle = "";

    public void inject(Object o) {
        FollowupQrcodeActivity activity = (FollowupQrcodeActivity) o;
        activity.viewModel = new FollowupQrcodeViewModel(activity);
        Intent intent = activity.getIntent();
        // Either id is null when its extra is absent; inject does no check and passes both on
        // unchanged.
        activity.accessPlanId = intent.getStringExtra("BUNDLE_KEY_ACCESSPLANID");
        activity.publicLibraryId = intent.getStringExtra("BUNDLE_KEY_PUBLICLIBRARYID");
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
