/*
 * Supplies LoginActivity's page setup through the PageInjector interface: inject casts the given
 * object to LoginActivity and gives it a LoginViewModel built around it, and the getters return
 * the login layout and an empty title.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.login.view.LoginViewModel;
import com.mivovan.processor.support.PageInjector;

public class LoginActivity$$PageInjector implements PageInjector {

    private int layoutRes = R.layout.activity_login;
    private String pageTitle = "";

    @Override
    public void inject(Object object) {
        // Any object that is not a LoginActivity fails here with a ClassCastException.
        LoginActivity t = ((LoginActivity)object);
        t.viewModel = new LoginViewModel(t);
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
