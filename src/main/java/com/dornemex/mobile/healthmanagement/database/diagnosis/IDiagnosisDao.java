/*
 * Declares the diagnosis usage store: it records a batch of chosen diagnoses under a prescription
 * type, lists the most used ones for that type, and clears them for that type.
 */
package com.dornemex.mobile.healthmanagement.database.diagnosis;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IDiagnosisDao extends IBaseDao<DiagnosisTable,Long> {
    void saveFrequency(List<DiagnosisTable> diagnosisList, String prescriptionType, long updateTimeStamp);
    List<DiagnosisTable> queryRecentlyList(String prescriptionType);
    void cleanRecentlyList(String prescriptionType);
}
