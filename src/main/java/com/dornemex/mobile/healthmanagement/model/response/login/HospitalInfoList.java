/*
 * Describes one hospital a doctor practises at: the tenant id, the hospital name and the doctor's
 * open id there. All three are read-only, and UserInfo keeps these in a list.
 */
package com.dornemex.mobile.healthmanagement.model.response.login;

import java.io.Serializable;

/**
 * 医生执业的医院
 */
public class HospitalInfoList implements Serializable {

    private String tenantId;
    private String hospitalName;
    private String doctorOpenId;

    public String getTenantId() {
        return tenantId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public String getDoctorOpenId() {
        return doctorOpenId;
    }
}
