/*
 * View callbacks for the patient detail record lists: electronic records and visit records can be
 * refreshed with a pushAll flag, visit records can also be appended, and each list has its own
 * failure callback.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.patient.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean.MedicalRecordBean;
import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;

import java.util.List;

/**
 * @Description: View, 患者详情, 电子病历, 就诊记录
 */
public interface IPatientInfoListView extends ILoadDataView {
    void refreshElectronList(List<EmrRecordModel> data, boolean pushAll);

    void refreshMeRecordsList(List<MedicalRecordBean> data, boolean pushAll);

    void appendMeRecordsList(List<MedicalRecordBean> data);

    void showElectronRecordFailed();

    void showMedicalRecordFail();
}
