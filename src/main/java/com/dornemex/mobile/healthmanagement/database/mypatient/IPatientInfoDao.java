/*
 * Data access contract for cached patient profile rows, found by cloud user ID. It offers lookups
 * returning MyPatient views, insert-or-update, a name search and a batch insert that skips stored
 * IDs.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import com.dornemex.mobile.greendao.MyPatientTable;
import com.dornemex.mobile.greendao.PatientInfoTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;
import com.dornemex.mobile.healthmanagement.model.response.patient.MyPatient;

import java.util.List;

public interface IPatientInfoDao extends IBaseDao<PatientInfoTable, String> {

    MyPatient getPatientInfoByCloudUserId(String cloudUserId);

    /**
     * Merges each link row's focus label with that user's stored profile.
     */
    List<MyPatient> getPatientInfoByCloudUserIds(List<MyPatientTable> myPatientTableList);

    void insertOrUpdate(PatientInfoTable patientInfo);

    PatientInfoTable getPatient(String cloudUserId);

    List<PatientInfoTable> queryBySearch(String searchKey);

    /**
     * 批量插入患者信息表对应SessionList信息
     * @param sessionInfos
     */
    void insertFromSessionList(List<PatientInfoTable> sessionInfos);
}
