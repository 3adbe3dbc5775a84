/*
 * Plain data row for ACCOUNT_DOCTOR_TABLE with four string fields keyed by doctorId.
 * AccountDoctorTableDao builds it through the four-argument constructor when reading a cursor and
 * through the setters when refreshing one; the no-argument constructor leaves every field null.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class AccountDoctorTable {

    /**
     * The key is not assigned by the database, so it must be set before insert; the DAO hands it
     * back unchanged as the key after an insert.
     */
    @Id
    private String doctorId;

    private String accountId;

    private String tenantId;

    private String hospitalName;

    /**
     * Argument order matches the column order the DAO reads, doctorId first, so the two must stay
     * in step.
     */
    public AccountDoctorTable(String doctorId, String accountId, String tenantId, String hospitalName) {
        this.doctorId = doctorId;
        this.accountId = accountId;
        this.tenantId = tenantId;
        this.hospitalName = hospitalName;
    }

    public AccountDoctorTable() {
    }

    public String getDoctorId() {
        return this.doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getAccountId() {
        return this.accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getTenantId() {
        return this.tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getHospitalName() {
        return this.hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }
}
