/*
 * View contract for template editing: the presenter refreshes one drug through refreshCollect and
 * calls submitResponse when a submit completes.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;

public interface IPrescriptionTmpEditView extends ILoadDataView {

    void refreshCollect(DrugPrescriptionModel data);

    void submitResponse();
}
