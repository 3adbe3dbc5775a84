/*
 * Marks the set-password view; it declares no methods beyond ILoadDataView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.password.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface ISetPasswordView extends ILoadDataView {

}
