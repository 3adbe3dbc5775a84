/*
 * Template selection view that adds one submit callback to ILoadDataView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.emr.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;

public interface IEmrTmpSelectView extends ILoadDataView {
    void submit();
}
