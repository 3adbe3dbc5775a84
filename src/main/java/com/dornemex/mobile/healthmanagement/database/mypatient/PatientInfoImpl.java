/*
 * Reads and writes cached patient profiles in greenDAO's PatientInfoTable, looked up by cloud user
 * ID. A single lookup turns the first matching row into a MyPatient. The batch lookup takes link
 * rows and merges each one's focus label with the profile stored for that user. insertOrUpdate
 * writes one profile. insertFromSessionList checks stored IDs in groups of five and then inserts
 * only the rows whose ID is not yet present.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.MyPatientTable;
import com.dornemex.mobile.greendao.PatientInfoTable;
import com.dornemex.mobile.greendao.PatientInfoTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.model.response.patient.MyPatient;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;

public class PatientInfoImpl extends BaseDao<PatientInfoTable, String> implements IPatientInfoDao {

    public PatientInfoImpl(String uid) {
        super(uid);
    }

    @Override
    public MyPatient getPatientInfoByCloudUserId(String cloudUserId) {
        // A null ID returns null without querying.
        if (cloudUserId != null) {
            Query<PatientInfoTable> querys = getQueryBuilder().where(PatientInfoTableDao.Properties.CloudUserId.eq(cloudUserId)).build();
            return getFirstMyPatientFromQueryMyTable(querys);
        }
        return null;
    }

    @Override
    public List<MyPatient> getPatientInfoByCloudUserIds(List<MyPatientTable> myPatientTableList) {
        List<MyPatient> patientInfoList = new ArrayList<>();
        if (ListUtils.isNotEmpty(myPatientTableList)) {
            MyPatient patientInfo;
            for (MyPatientTable table : myPatientTableList) {
                // Needs a stored profile for every listed user. The lookup returns null when none
                // exists, and the getters below are called on the result without a check.
                patientInfo = getPatientInfoByCloudUserId(table.getCloudUserId());
                MyPatient myPatient = new MyPatient();
                myPatient.setFocusLabel(table.getFocusLabel());
                myPatient.setCloudUserId(table.getCloudUserId());
                myPatient.setGender(patientInfo.getGender());
                myPatient.setName(patientInfo.getName());
                myPatient.setAvatar(patientInfo.getAvatar());
                myPatient.setAge(patientInfo.getAge());
                patientInfoList.add(myPatient);
            }
        }
        return patientInfoList;
    }

    @Override
    public void insertOrUpdate(PatientInfoTable patientInfo) {
        // A row with the same cloud user ID leads to insertOrReplace, which overwrites by primary
        // key; otherwise a plain insert runs. unique() throws if several rows share the ID.
        if (getQueryBuilder().where(PatientInfoTableDao.Properties.CloudUserId.eq(patientInfo.getCloudUserId())).unique() != null) {
            insertOrReplace(patientInfo);
        } else {
            insert(patientInfo);
        }
    }

    @Override
    public PatientInfoTable getPatient(String cloudUserId) {
        // Returns null when nothing matches; unique() also requires at most one row per ID.
        return getQueryBuilder().where(PatientInfoTableDao.Properties.CloudUserId.eq(cloudUserId)).unique();
    }

    @Override
    public AbstractDao<PatientInfoTable, String> getAbstractDao() {
        return daoSession.getPatientInfoTableDao();
    }

    /**
     * When several rows share the ID only the first is used. A null or empty query yields null.
     */
    private MyPatient getFirstMyPatientFromQueryMyTable(Query<PatientInfoTable> query) {
        if (query != null && !ListUtils.isEmpty(query.list())) {
            List<PatientInfoTable> list = query.list();
            MyPatient patient = new MyPatient();
            patient.setAge(list.get(0).getAge());
            patient.setAvatar(list.get(0).getAvatar());
            patient.setCloudUserId(list.get(0).getCloudUserId());
            patient.setGender(list.get(0).getGender());
            patient.setName(list.get(0).getName());
            return patient;
        }
        return null;
    }

    @Override
    public List<PatientInfoTable> queryBySearch(String searchKey) {
        // The key is wrapped in % so any name containing it matches, and % or _ inside searchKey
        // act as LIKE wildcards.
        return getQueryBuilder()
                .where(PatientInfoTableDao.Properties.Name.like("%" + searchKey + "%"))
                .list();
    }

    @Override
    public void insertFromSessionList(List<PatientInfoTable> sessionInfos) {
        // Caps how many IDs go into each IN query, which bounds the bound parameters per
        // statement.
        final int MAX_VAR_COUNT = 5;
        Set<String> userIdSet = new HashSet<>();
        Set<String> alreadyInsert = new HashSet<>();
        List<PatientInfoTable> waitInsertList = new ArrayList<>();
        // 用户id分批查询
        for (int start = 0; start < sessionInfos.size(); start += MAX_VAR_COUNT) {
            // Cleared for each batch so the IN query carries only that batch's IDs. Empty IDs
            // never enter the set.
            userIdSet.clear();
            for (int i = start; i < sessionInfos.size() && i < start + MAX_VAR_COUNT; i++) {
                PatientInfoTable table = sessionInfos.get(i);
                if (!TextUtils.isEmpty(table.getCloudUserId())) {
                    userIdSet.add(table.getCloudUserId());
                }
            }
            // 根据userIds查询数据库patient表，若有重复则不插入（数据库已存在的userId）
            List<PatientInfoTable> patientList = getQueryBuilder()
                    .where(PatientInfoTableDao.Properties.CloudUserId.in(userIdSet))
                    .list();
            for (PatientInfoTable patient : patientList) {
                alreadyInsert.add(patient.getCloudUserId());
            }
        }
        // Skips entries whose ID was found in any batch. Entries with empty or null IDs are always
        // kept because they never reach alreadyInsert. Duplicates within sessionInfos itself are
        // not removed.
        for (int i = 0; i < sessionInfos.size(); i++) {
            PatientInfoTable table = sessionInfos.get(i);
            if (!alreadyInsert.contains(table.getCloudUserId())) {
                waitInsertList.add(table);
            }
        }
        // One list insert runs after all lookups, so reads never interleave with writes.
        insertList(waitInsertList);
    }
}
