/*
 * Keeps a usage count of each diagnosis per prescription type in a greenDAO table so that the most
 * used ones can be offered again. saveFrequency looks up each incoming row by disease id and
 * prescription type, then either stores it with a count of 1 or overwrites the stored row with its
 * count plus one. queryRecentlyList reads the top entries back for one type, and cleanRecentlyList
 * wipes that type. The query builder, insert and insertOrReplace are inherited from the base
 * class.
 */
package com.dornemex.mobile.healthmanagement.database.diagnosis;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.greendao.DiagnosisTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

public class DiagnosisImpl extends BaseDao<DiagnosisTable, Long> implements IDiagnosisDao {
    public DiagnosisImpl(String name) {
        super(name);
    }

    @Override
    public void saveFrequency(List<DiagnosisTable> diagnosisList, String prescriptionType, long updateTimeStamp) {
        DiagnosisTable diagnosis;
        for (DiagnosisTable diagnosisTable : diagnosisList) {
            // unique() returns null when nothing matches but throws in greenDAO when more than one
            // row matches, so this relies on at most one row per disease id and prescription type.
            diagnosis = getQueryBuilder().where(DiagnosisTableDao.Properties.DiseaseId.eq(diagnosisTable.getDiseaseId()), DiagnosisTableDao.Properties.PrescriptionType.eq(prescriptionType)).unique();
            diagnosisTable.setUpdateTimeStamp(updateTimeStamp);
            diagnosisTable.setPrescriptionType(prescriptionType);
            if (diagnosis == null) {
                diagnosisTable.setFrequency(1);
                insert(diagnosisTable);
            } else {
                // The count in the incoming object is ignored: if the stored row has frequency 3,
                // the row is written with 4.
                diagnosisTable.setFrequency(diagnosis.getFrequency() + 1);
                // Reusing the stored id makes insertOrReplace overwrite that row instead of adding
                // a second one for the same disease and type.
                diagnosisTable.setId(diagnosis.getId());
                insertOrReplace(diagnosisTable);
            }
        }
    }

    @Override
    public List<DiagnosisTable> queryRecentlyList(String prescriptionType) {
        // Returns at most seven rows; when two rows have the same frequency, the one with the
        // newer update timestamp comes first.
        return getQueryBuilder().where(DiagnosisTableDao.Properties.PrescriptionType.eq(prescriptionType)).orderDesc(DiagnosisTableDao.Properties.Frequency, DiagnosisTableDao.Properties.UpdateTimeStamp).limit(7).list();
    }

    @Override
    public void cleanRecentlyList(String prescriptionType) {
        // The rows are deleted in SQL, but entities already loaded stay in greenDAO's identity
        // scope.
        getQueryBuilder().where(DiagnosisTableDao.Properties.PrescriptionType.eq(prescriptionType)).buildDelete().executeDeleteWithoutDetachingEntities();
    }

    @Override
    public AbstractDao<DiagnosisTable, Long> getAbstractDao() {
        return daoSession.getDiagnosisTableDao();
    }
}
