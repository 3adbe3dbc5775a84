/*
 * Navigation callbacks a splash presenter uses to move the user to the main, welcome or login
 * page, or to start a login with saved credentials.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.splash.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface ISplashView extends ILoadDataView {

    void goMainViewDelay();

    void goWelcomeViewDelay();

    void goLoginViewDelay();

    void goBackgroundLogin();
}
