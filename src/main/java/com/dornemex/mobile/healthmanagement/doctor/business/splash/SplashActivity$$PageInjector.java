/*
 * Supplies SplashActivity's layout and an empty page title to the page-injection framework, and
 * inject sets that layout as the page's content view. The layout matches the layoutRes given in
 * SplashActivity's Page annotation.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.splash;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class SplashActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_splash;
    private String pageTitle = "";

    @Override
    public void inject(Object page) {
        // Any page that is not a SplashActivity makes this cast throw ClassCastException.
        SplashActivity realPage = (SplashActivity) page;
        realPage.setContentView(layoutRes);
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
