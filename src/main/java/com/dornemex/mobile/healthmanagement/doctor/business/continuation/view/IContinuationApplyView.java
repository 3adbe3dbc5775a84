/*
 * Callbacks driven by ContinuationApplyPresenter: refresh replaces and append adds for the apply
 * and deal tabs, the apply refresh also carries the waiting count, and refreshHallData fills the
 * hall preview.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationMinModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;

import java.util.List;

public interface IContinuationApplyView extends ILoadDataView {
    void refreshApplyData(List<ContinuationModel> list, int waitNum);

    void appendApplyData(List<ContinuationModel> list);

    void refreshDealData(List<ContinuationModel> list);

    void appendDealData(List<ContinuationModel> list);

    void refreshHallData(List<ContinuationMinModel> list);
}
