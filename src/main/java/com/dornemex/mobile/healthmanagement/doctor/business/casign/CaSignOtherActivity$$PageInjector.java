/*
 * Copies the target app's package name and display name from the launching Intent into
 * CaSignOtherActivity. The layout is 0 and inject calls no setContentView, so the page shows no
 * layout of its own. The output-only cancel field is not touched here.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.casign;

import android.content.Intent;

import com.mivovan.processor.support.PageInjector;

public class CaSignOtherActivity$$PageInjector implements PageInjector {

    private int layoutRes;
    private String pageTitle;
    public CaSignOtherActivity$$PageInjector() {
        /* layoutRes */
        this.layoutRes = 0;
        /* pageTitle */
        this.pageTitle = "";
    }

    @Override
    public void inject(Object obj) {
        CaSignOtherActivity targetPage = (CaSignOtherActivity) obj;
        Intent intent = targetPage.getIntent();
        // getStringExtra yields null when the key is missing.
        targetPage.packageName = intent.getStringExtra("BUNDLE_KEY_PACKAGENAME");
        targetPage.appName = intent.getStringExtra("BUNDLE_KEY_APPNAME");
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
