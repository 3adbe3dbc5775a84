/*
 * View contract for a continuation detail screen: refreshView receives one loaded order model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;

public interface IContinuationDetailView extends ILoadDataView {
    void refreshView(ContinuationModel model);
}
