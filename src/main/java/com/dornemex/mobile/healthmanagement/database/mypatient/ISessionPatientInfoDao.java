/*
 * Declares storage for patient details seen in sessions, keyed by String: a single upsert, a
 * lookup by cloud user id, a name search and a bulk insert that adds only new patients.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface ISessionPatientInfoDao extends IBaseDao<SessionPatientInfoTable, String> {
    /**
     * 插入或更新一个患者
     */
    void insertOrUpdate(SessionPatientInfoTable patient);

    /**
     * 查询患者信息
     */
    SessionPatientInfoTable getPatient(String cloudUserId);

    List<SessionPatientInfoTable> queryBySearch(String search);

    void insertFromSessionList(List<SessionPatientInfoTable> sessionPatientInfoTables);

}
