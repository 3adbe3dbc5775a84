/*
 * View callback for the patient detail screen that adds one method receiving the chosen cloud
 * patient.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.CloudPatientModel;

/**
 * @Description: View, 患者详情
 */
public interface IPatientInfoView extends ILoadDataView {
    void onSelectCloudPatient(CloudPatientModel cloudPatientModel);
}
