/*
 * Data access contract for stored doctor-patient link rows, keyed by String on top of the base
 * DAO. It adds a batch insert, deletes and focus-label updates matched by cloud user ID and doctor
 * open ID with or without tenant ID, and lookups of a doctor's rows by open ID, alone or with
 * tenant.
 */
package com.dornemex.mobile.healthmanagement.database.mypatient;

import com.dornemex.mobile.greendao.MyPatientTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import io.reactivex.Observable;

import java.util.List;

public interface IMyPatientDao extends IBaseDao<MyPatientTable, String> {

    /**
     * In the implementation this also prunes stored rows of the same doctor and tenant that the
     * list omits.
     */
    void insertMyPatients(List<MyPatientTable> myPatients);

    void delectMyPatientByCloudUserIdAndDoctorOpenId(String cloudUserId, String doctorOpenId);

    void delectMyPatientByCloudUserIdAndDoctorOpenIdAndTenanId(String cloudUserId, String doctorOpenId, String tenanId);

    void updateMyPatientByCloudUserIdAndDoctorOpenId(MyPatientTable myPatient);

    void updateMyPatientByCloudUserIdAndDoctorOpenIdAndTenantId(MyPatientTable myPatient);

    List<MyPatientTable> queryMyPatientsByDoctorOpenId(String doctorOpenId);

    List<MyPatientTable> queryMyPatientsByDoctorOpenIdAndTenantId(String doctorOpenId, String tenantId);

    Observable<List<MyPatientTable>> getMyPatientsByDoctorOpenId(String doctorOpenId);

    Observable<List<MyPatientTable>> getMyPatientsByDoctorOpenIdAndTenantId(String doctorOpenId, String tenantId);
}
