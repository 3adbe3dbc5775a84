/*
 * Page setup for AboutActivity: inject casts the target and sets the about layout as its content
 * view, and the getters expose that layout and an empty page title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.account.setting;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.mivovan.processor.support.PageInjector;

public class AboutActivity$$PageInjector implements PageInjector {


    private int layoutRes = R.layout.activity_about;
    private String pageTitle = "";

    @Override
    public void inject(Object target) {
        com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity t = (com.dornemex.mobile.healthmanagement.doctor.business.account.setting.AboutActivity) target;
        // Only the layout is applied here; no toolbar title is set.
        t.setContentView(layoutRes);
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
