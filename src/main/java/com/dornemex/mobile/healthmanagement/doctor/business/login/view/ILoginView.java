/*
 * Callbacks a login screen receives: failure with an error code and hint, or success.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.login.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface ILoginView extends ILoadDataView {

    void onLoginFailure(int errorCode, String hint);

    void onLoginSuccess();
}
