package com.dornemex.mobile.healthmanagement.doctor.business.prescription.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;

import java.util.List;

/**
 * 处方模块，处方模板选择页面
 */
public interface IPrescriptionTmpChooseView extends ILoadDataView {

    void refreshListView(List<PrescriptionTemplateModel> prescriptionTemplateModels);

    void insertOrUpdateTmpResponse(PrescriptionTemplateModel data);

    /**
     * Reports the deletion result with the type that deleteTmpData was given: 0 for a bulk
     * delete, 1 for a swipe delete.
     */
    void deleteTmpDataResponse(boolean success, int type);
}
