/*
 * Plain holder for a summary of one medical record: doctor, department, hospital, treatment time,
 * chief complaint, record id and a diagnosis name, all set and read through plain accessors.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * Unlike EmrModel, it neither notifies bound views nor implements Serializable, and it keeps the
 * diagnosis as one string rather than a list.
 */
public class EmrRecordModel {

    private String doctorName;
    private String tenantDeptName;
    private String hospitalName;
    /**
     * Zero until set, since it is a primitive long.
     */
    private long treatmentTime;
    private String patientDisease;

    private String recordId;
    private String diseaseName;

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getTenantDeptName() {
        return tenantDeptName;
    }

    public void setTenantDeptName(String tenantDeptName) {
        this.tenantDeptName = tenantDeptName;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public long getTreatmentTime() {
        return treatmentTime;
    }

    public void setTreatmentTime(long treatmentTime) {
        this.treatmentTime = treatmentTime;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getPatientDisease() {
        return patientDisease;
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
    }
}
