/*
 * Supplies CaSignActivity's layout and an empty title. inject sets that layout as the content view
 * and then copies the two boolean page parameters from the launching Intent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.casign;

import android.content.Intent;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class CaSignActivity$$PageInjector implements PageInjector {

    private int layoutRes;
    private String pageTitle;
    public CaSignActivity$$PageInjector() {
        /* layoutRes */
        this.layoutRes = R.layout.activity_ca_sign;
        /* pageTitle */
        this.pageTitle = "";
    }

    @Override
    public void inject(Object obj) {
        CaSignActivity targetPage = (CaSignActivity) obj;
        targetPage.setContentView(layoutRes);
        Intent intent = targetPage.getIntent();
        // Both extras default to false, so a launch without them shows the failure state with the
        // settings button hidden.
        targetPage.caResult = intent.getBooleanExtra("BUNDLE_KEY_CARESULT", false);
        targetPage.isYwxSign = intent.getBooleanExtra("BUNDLE_KEY_ISYWXSIGN", false);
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
