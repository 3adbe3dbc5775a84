/*
 * Holds the prescription details shown in a patient-side message: drug count, initial diagnosis,
 * patient name and prescription number. The fields are public and are also exposed through getters
 * and setters. The only constructor takes no arguments, so callers fill the object field by field.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

/**
    * 患者端消息中处方信息
 */

public class ContinuationMsgType {

    public void setDrugNum(int drugNum) {
        this.drugNum = drugNum;
    }

    public void setInitialDiagnosis(String initialDiagnosis) {
        this.initialDiagnosis = initialDiagnosis;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    /**
     * 药品个数
     */
    public int drugNum;

    /**
     * 初步诊断
     */
    public String initialDiagnosis;

    /**
     * 患者信息
     */
    public String patientName;
    /**
     * 处方编号
     */
    public String prescriptionNumber;

    /**
     * Leaves drugNum at 0 and every string field null until it is set.
     */
    public ContinuationMsgType() {
    }

    public int getDrugNum() {
        return drugNum;
    }


    public String getInitialDiagnosis() {
        return initialDiagnosis;
    }

    public String getPatientName() {
        return patientName;
    }


    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }



    }
