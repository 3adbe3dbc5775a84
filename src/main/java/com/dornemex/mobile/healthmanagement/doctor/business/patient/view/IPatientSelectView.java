package com.dornemex.mobile.healthmanagement.doctor.business.patient.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientGroupModel;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import com.dornemex.mobile.healthmanagement.widget.letter.LetterModel;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * @Description: View, 选择患者
 */
public interface IPatientSelectView extends ILoadDataView {
    // 分组数据
    void refreshGroupListView(List<PatientGroupModel> result);

    // 搜索数据
    void refreshSearchPatientList(List<PatientModel> data, int page, int pageSize);

    // 所有患者列表
    void refreshAllListView(List<QuickItemModel.ItemModel> allList, LinkedHashMap<String, LetterModel> allLetters);

    // 刷新选择条
    void refreshSelect(LinkedHashMap<String, PatientModel> selectPatients, boolean selectAll);
}
