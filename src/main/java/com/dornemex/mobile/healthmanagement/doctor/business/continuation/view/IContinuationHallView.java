/*
 * View contract with one callback to replace and one to append a list of continuation orders, on
 * top of ILoadDataView.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;

import java.util.List;

public interface IContinuationHallView extends ILoadDataView {
    void refreshList(List<ContinuationModel> list);

    void appendList(List<ContinuationModel> list);
}
