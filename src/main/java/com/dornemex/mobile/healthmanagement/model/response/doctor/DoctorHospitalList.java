/*
 * Serializable holder for a list of HospitalInfoList entries and a NoDisturbModel. Java
 * serialization succeeds only if those elements and busyMode are serializable themselves or null.
 */
package com.dornemex.mobile.healthmanagement.model.response.doctor;

import com.dornemex.mobile.healthmanagement.model.dto.NoDisturbModel;
import com.dornemex.mobile.healthmanagement.model.response.login.HospitalInfoList;

import java.io.Serializable;
import java.util.List;

public class DoctorHospitalList implements Serializable {

    private List<HospitalInfoList> hospitalInfo;

    /**
     * Public with no accessors, so it is read and written directly.
     */
    public NoDisturbModel busyMode;

    /**
     * The accessors are named hospitalInfoList while the field is hospitalInfo.
     */
    public List<HospitalInfoList> getHospitalInfoList() {
        return hospitalInfo;
    }

    public void setHospitalInfoList(List<HospitalInfoList> hospitalInfoList) {
        this.hospitalInfo = hospitalInfoList;
    }

}
