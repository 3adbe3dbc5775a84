/*
 * Marker view contract for the forgot-password screen that adds nothing to ILoadDataView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.forget.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IForgetView extends ILoadDataView {
}
