/*
 * View contract for the prescription page, adding only a per-drug refreshCollect callback to the
 * loading-view methods.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;

/**
 * 处方页面
 */
public interface IPrescriptionView extends ILoadDataView {

    void refreshCollect(DrugPrescriptionModel item);
}
