/*
 * Holds one prescription in the continuation list: its number, issue time, int status, patient
 * details and diagnoses. Every field is read-only.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.greendao.DiagnosisTable;
import java.io.Serializable;
import java.util.List;

/**
 * 续方处方列表项
 */
public class ContinuationPrescriptionModel implements Serializable {

    private String prescriptionNumber;//处方编号
    private long prescriptionTimestamp;//开方时间
    private int status;//状态，见 ContinuationPrescriptionStatus
    private String patientName;
    private String gender;
    /**
     * age is a primitive int, so it reads as 0 when it was never filled.
     */
    private int age;
    private List<DiagnosisTable> diagnosisList;

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public long getPrescriptionTimestamp() {
        return prescriptionTimestamp;
    }

    public int getStatus() {
        return status;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getGender() {
        return gender;
    }

    public int getAge() {
        return age;
    }

    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }
}
