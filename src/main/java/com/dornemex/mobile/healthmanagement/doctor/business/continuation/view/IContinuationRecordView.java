/*
 * Used by ContinuationRecordPresenter: refreshList gets a non-empty first page, and appendList
 * gets each later page with no emptiness check.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;

import java.util.List;

/**
 * 续方记录
 */
public interface IContinuationRecordView extends ILoadDataView {
    void refreshList(List<ContinuationModel> list);

    void appendList(List<ContinuationModel> list);
}
