/*
 * Callbacks for the health report screen; HealthyReportPresenter passes loadHealthCardList a
 * binding id, or null when the card request fails.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;

public interface IHealthyReportView extends ILoadDataView {

    void updatePatientInfo(PatientDetailInfo patientDetailInfo);

    void loadHealthCardList(String mobile);

    void updateAttentionStatus(String attentionStatus);
}
