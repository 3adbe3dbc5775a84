/*
 * Keeps a doctor's patient list in greenDAO's MyPatientTable, where a row is identified by cloud
 * user ID, doctor open ID and tenant ID. insertMyPatients treats the incoming list as the current
 * state. It first upserts each entry, then deletes stored rows of the same doctor and tenant that
 * the list left out. The delete and update methods match by user and doctor, with or without
 * tenant. The query methods return a doctor's rows either as a plain list or wrapped in an
 * Observable. Every call runs synchronously through the inherited query builder and the insert,
 * update and delete calls.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.MyPatientTable;
import com.dornemex.mobile.greendao.MyPatientTableDao;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.WhereCondition;

public class MyPatientImpl extends BaseDao<MyPatientTable, String> implements IMyPatientDao {

    public MyPatientImpl(String uid) {
        super(uid);
    }

    @Override
    public void insertMyPatients(List<MyPatientTable> myPatients) {

        // Upsert pass: an existing row with the same user, doctor and tenant only gets the new
        // focus label, and all its other columns keep their stored values. Otherwise the whole
        // entry is inserted.
        for (MyPatientTable patient : myPatients) {
            WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(patient.getDoctorOpenId());
            WhereCondition cCloudUserId = MyPatientTableDao.Properties.CloudUserId.eq(patient.getCloudUserId());
            WhereCondition cTenantId = MyPatientTableDao.Properties.TenantId.eq(patient.getTenantId());
            Query<MyPatientTable> query = getQueryBuilder().where(cCloudUserId, cdoctorOpenId, cTenantId).build();
            if (query != null && ListUtils.isNotEmpty(query.list())) {
                MyPatientTable findPatient = query.list().get(0);
                findPatient.setFocusLabel(patient.getFocusLabel());
                update(findPatient);
            } else {
                insert(patient);
            }
        }

        // The prune pass runs after the upserts, so newly inserted rows are scanned too and match
        // themselves. Example: incoming (A,d1,t1) and (B,d1,t1); stored (C,d1,t1) and (D,d2,t1). C
        // is deleted because group d1/t1 is present without C. D stays because no entry belongs to
        // d2/t1. An empty incoming list deletes nothing.
        Query<MyPatientTable> queryAllPatient = getQueryBuilder().build();
        if (queryAllPatient != null && ListUtils.isNotEmpty(queryAllPatient.list())) {
            List<MyPatientTable> patienList = queryAllPatient.list();
            for(MyPatientTable patient: patienList){
                boolean groupFound = false;
                boolean matched = false;
                for(int i=0; i<myPatients.size(); i++){
                    // A stored row is deleted when some incoming entry shares its doctorOpenId
                    // and tenantId and no entry with that pair has its cloudUserId.
                    if(patient.getDoctorOpenId().equals(myPatients.get(i).getDoctorOpenId())&&
                            patient.getTenantId().equals(myPatients.get(i).getTenantId())){
                        groupFound = true;
                        if(patient.getCloudUserId().equals(myPatients.get(i).getCloudUserId())){
                            matched = true;
                            break;
                        }
                    }
                }
                if(groupFound && !matched){
                    // The row's id is turned into a String because this DAO is typed with String
                    // keys.
                    deleteByKey(patient.getId().toString());
                }
            }
        }
    }

    /**
     * Does nothing unless both cloud user ID and doctor open ID are non-empty. tenanId is not
     * checked and goes into the condition as given.
     */
    @Override
    public void delectMyPatientByCloudUserIdAndDoctorOpenIdAndTenanId(String cloudUserId, String doctorOpenId, String tenanId) {
        if (!TextUtils.isEmpty(cloudUserId) && !TextUtils.isEmpty(doctorOpenId)) {
            WhereCondition cCloudUserId = MyPatientTableDao.Properties.CloudUserId.eq(cloudUserId);
            WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(doctorOpenId);
            WhereCondition tenantId = MyPatientTableDao.Properties.TenantId.eq(tenanId);
            Query<MyPatientTable> query = getQueryBuilder().where(cCloudUserId, cdoctorOpenId,tenantId).build();
            if (query != null && ListUtils.isNotEmpty(query.list())) {
                deleteList(query.list());
            }
        }
    }
    /**
     * Without a tenant condition, the matching rows under every tenant are removed.
     */
    @Override
    public void delectMyPatientByCloudUserIdAndDoctorOpenId(String cloudUserId, String doctorOpenId) {
        if (!TextUtils.isEmpty(cloudUserId) && !TextUtils.isEmpty(doctorOpenId)) {
            WhereCondition cCloudUserId = MyPatientTableDao.Properties.CloudUserId.eq(cloudUserId);
            WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(doctorOpenId);
            Query<MyPatientTable> query = getQueryBuilder().where(cCloudUserId, cdoctorOpenId).build();
            if (query != null && ListUtils.isNotEmpty(query.list())) {
                deleteList(query.list());
            }
        }
    }

    /**
     * Copies only the focus label onto every row matching user, doctor and tenant. A null
     * argument, or one with an empty doctor or user ID, does nothing.
     */
    @Override
    public void updateMyPatientByCloudUserIdAndDoctorOpenIdAndTenantId(MyPatientTable myPatient) {
        if (myPatient!=null&&!TextUtils.isEmpty(myPatient.getDoctorOpenId())&&!TextUtils.isEmpty(myPatient.getCloudUserId()))
        { WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(myPatient.getDoctorOpenId());
            WhereCondition cCloudUserId = MyPatientTableDao.Properties.CloudUserId.eq(myPatient.getCloudUserId());
            Query<MyPatientTable> query = getQueryBuilder().where(cCloudUserId,cdoctorOpenId,MyPatientTableDao.Properties.TenantId.eq(myPatient.getTenantId())).build();
            if (query != null && ListUtils.isNotEmpty(query.list())) {
                for (MyPatientTable patient : query.list()){
                    patient.setFocusLabel(myPatient.getFocusLabel());
                    update(patient);
                }
            }
        }
    }

    /**
     * With no tenant condition, the label changes for this user-doctor pair under every tenant.
     */
    @Override
    public void updateMyPatientByCloudUserIdAndDoctorOpenId(MyPatientTable myPatient) {
        if (myPatient!=null&&!TextUtils.isEmpty(myPatient.getDoctorOpenId())&&!TextUtils.isEmpty(myPatient.getCloudUserId()))
        { WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(myPatient.getDoctorOpenId());
            WhereCondition cCloudUserId = MyPatientTableDao.Properties.CloudUserId.eq(myPatient.getCloudUserId());
            Query<MyPatientTable> query = getQueryBuilder().where(cCloudUserId,cdoctorOpenId).build();
            if (query != null && ListUtils.isNotEmpty(query.list())) {
                for (MyPatientTable patient : query.list()){
                    patient.setFocusLabel(myPatient.getFocusLabel());
                    update(patient);
                }
            }
        }
    }

    /**
     * Returns null rather than an empty list when either ID is empty, so callers must handle both
     * null and empty results.
     */
    @Override
    public List<MyPatientTable> queryMyPatientsByDoctorOpenIdAndTenantId(String doctorOpenId, String tenantId) {
        if (!TextUtils.isEmpty(doctorOpenId)&&!TextUtils.isEmpty(tenantId)) {
            WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(doctorOpenId);
            WhereCondition tenantIdStr = MyPatientTableDao.Properties.TenantId.eq(tenantId);
            Query<MyPatientTable> query = getQueryBuilder().where(tenantIdStr, cdoctorOpenId).build();
            if (query != null) {
                return query.list();
            }
        }
        return null;
    }

    /**
     * An empty doctor ID gives null, the same as the tenant variant.
     */
    @Override
    public List<MyPatientTable> queryMyPatientsByDoctorOpenId(String doctorOpenId) {
        if (!TextUtils.isEmpty(doctorOpenId)) {
            WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(doctorOpenId);
            Query<MyPatientTable> query = getQueryBuilder().where(cdoctorOpenId).build();
            if (query != null) {
                return query.list();
            }
        }
        return null;
    }

    /**
     * Unlike the plain queries, empty input still emits an empty list, never null. The query runs
     * at call time, not on subscription, because Observable.just wraps a value that is already
     * built.
     */
    @Override
    public Observable<List<MyPatientTable>> getMyPatientsByDoctorOpenIdAndTenantId(String doctorOpenId, String tenantId) {
        List<MyPatientTable> myPatients = new ArrayList<>();
        if (!TextUtils.isEmpty(doctorOpenId)&&!TextUtils.isEmpty(tenantId)) {
            WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(doctorOpenId);
            WhereCondition ctenantId = MyPatientTableDao.Properties.TenantId.eq(tenantId);
            Query<MyPatientTable> query = getQueryBuilder().where(ctenantId,cdoctorOpenId).build();
            if (query != null) {
                myPatients.addAll(query.list());
            }
        }
        return Observable.just(myPatients);
    }

    /**
     * Same eager behaviour; rows from every tenant of the doctor are included.
     */
    @Override
    public Observable<List<MyPatientTable>> getMyPatientsByDoctorOpenId(String doctorOpenId) {
        List<MyPatientTable> myPatients = new ArrayList<>();
        if (!TextUtils.isEmpty(doctorOpenId)) {
            WhereCondition cdoctorOpenId = MyPatientTableDao.Properties.DoctorOpenId.eq(doctorOpenId);
            Query<MyPatientTable> query = getQueryBuilder().where(cdoctorOpenId).build();
            if (query != null) {
                myPatients.addAll(query.list());
            }
        }
        return Observable.just(myPatients);
    }

    /**
     * The double cast through raw AbstractDao lets the generated DAO be returned under the
     * String-keyed type this class declares.
     */
    @Override
    public AbstractDao<MyPatientTable, String> getAbstractDao() {
        return (AbstractDao<MyPatientTable, String>) (AbstractDao) daoSession.getMyPatientTableDao();
    }

}
