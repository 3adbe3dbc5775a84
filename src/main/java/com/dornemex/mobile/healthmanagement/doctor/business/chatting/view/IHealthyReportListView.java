/*
 * Callbacks for the record list screen: one refresh method and one failure method for each of the
 * two record kinds, plus appendMeRecordsList, which takes the same record list type as
 * refreshMeRecordsList.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean.MedicalRecordBean;
import com.dornemex.mobile.healthmanagement.model.dto.EmrRecordModel;

import java.util.List;

public interface IHealthyReportListView extends ILoadDataView {

    void refreshMeRecordsList(List<MedicalRecordBean> hospitalizeLists);

    void showMedicalRecordFail();

    void appendMeRecordsList(List<MedicalRecordBean> hospitalizeLists);

    void refreshElectronList(List<EmrRecordModel> electronicMedRecordList);

    void showElectronRecordFailed();
}
