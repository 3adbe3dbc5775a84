/*
 * Loading-view contract that adds one callback for a failed submit, receiving its Throwable.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.casign.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface ICaSignView extends ILoadDataView {

    void onSubmitFailed(Throwable e);
}
