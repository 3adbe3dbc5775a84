/*
 * Supplies the forgot-password page with its layout, title and startup wiring. inject casts the
 * page object, gives it a new ForgetViewModel built on that page, sets the toolbar title only when
 * a toolbar exists, and copies the telephone string from the launching intent.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.forget;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.forget.viewmodel.ForgetViewModel;
import com.mivovan.processor.support.PageInjector;

public class ForgetActivity$$PageInjector implements PageInjector {
    private int layoutRes = R.layout.activity_forget;

    private String pageTitle = "忘记密码";

    @Override
    public void inject(Object object) {
        ForgetActivity pageObject = (ForgetActivity) object;
        pageObject.viewModel = new ForgetViewModel(pageObject);
        if(pageObject.getToolbar() != null) {
            pageObject.getToolbar().setToolbarTitle(pageTitle);
        }
        // Stays null when the intent carries no BUNDLE_KEY_TELEPHONE extra.
        pageObject.telephone = (String) pageObject.getIntent().getStringExtra("BUNDLE_KEY_TELEPHONE");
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
