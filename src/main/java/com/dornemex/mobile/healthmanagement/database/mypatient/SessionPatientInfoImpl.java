/*
 * Caches patient details gathered from sessions, one row per cloud user id. A single patient is
 * upserted after a lookup by that id. A session list is filtered so that only ids not yet stored
 * are inserted, and existing rows are left as they are.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.greendao.SessionPatientInfoTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public class SessionPatientInfoImpl extends BaseDao<SessionPatientInfoTable, String> implements ISessionPatientInfoDao {
    public SessionPatientInfoImpl(String cloudUserId) {
        super(cloudUserId);
    }

    @Override
    public AbstractDao<SessionPatientInfoTable, String> getAbstractDao() {
        return daoSession.getSessionPatientInfoTableDao();
    }


    /**
     * 插入或更新一个患者
     */
    @Override
    public void insertOrUpdate(SessionPatientInfoTable patient) {
        QueryBuilder<SessionPatientInfoTable> builder = getQueryBuilder().where(SessionPatientInfoTableDao
                .Properties.CloudUserId.eq(patient.getCloudUserId()));
        // unique() expects at most one row for the cloud user id, and greenDAO throws if the query
        // returns more than one.
        SessionPatientInfoTable sessionPatientInfoTable = builder.unique();
        if (sessionPatientInfoTable != null) {
            // An existing row is overwritten through insertOrReplace, which greenDAO matches by
            // primary key.
            insertOrReplace(patient);
        } else {
            insert(patient);
        }
    }

    /**
     * 查询患者信息
     */
    @Override
    public SessionPatientInfoTable getPatient(String cloudUserId) {
        try {
            QueryBuilder<SessionPatientInfoTable> builder = getQueryBuilder().where(SessionPatientInfoTableDao
                    .Properties.CloudUserId.eq(cloudUserId));
            // A missing row and a failed lookup, such as several rows sharing the same id, both
            // come back as null.
            return builder.unique();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public List<SessionPatientInfoTable> queryBySearch(String search) {
        QueryBuilder<SessionPatientInfoTable> builder = getQueryBuilder().where(SessionPatientInfoTableDao.Properties.Name.like("%" + search + "%"));
        return builder.list();
    }

    @Override
    public void insertFromSessionList(List<SessionPatientInfoTable> list) {
        Set<String> usedIds = new HashSet<>();
        Set<String> existIds = new HashSet<>();
        // Ids are gathered five models at a time, and usedIds keeps growing across batches. With
        // 12 models holding distinct ids, the three queries cover 5, 10 and then 12 ids.
        int patch = 5;
        // 分批收集 id，查询库中已存在的患者
        for (int i = 0; i < list.size(); i += patch) {
            for (int j = i; j < list.size() && j < i + patch; j++) {
                SessionPatientInfoTable model = list.get(j);
                // A model with no cloud user id is never looked up, so the second pass keeps it
                // for insertion.
                if (!TextUtils.isEmpty(model.getCloudUserId())) {
                    usedIds.add(model.getCloudUserId());
                }
            }
            List<SessionPatientInfoTable> queryList = getQueryBuilder().where(SessionPatientInfoTableDao.Properties.CloudUserId.in(usedIds)).list();
            for (SessionPatientInfoTable queryModel : queryList) {
                existIds.add(queryModel.getCloudUserId());
            }
        }
        List<SessionPatientInfoTable> updateList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            SessionPatientInfoTable model = list.get(i);
            // Only models whose id matched a stored row are dropped, so two models that share a
            // new id are both inserted.
            if (!existIds.contains(model.getCloudUserId())) {
                updateList.add(model);
            }
        }
        insertList(updateList);
    }
}
