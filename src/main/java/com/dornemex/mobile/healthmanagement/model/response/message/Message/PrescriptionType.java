/*
 * Holds a prescription message: prescription number, patient name, initial diagnosis and drug
 * count. It carries the same four values as ContinuationMsgType, but its fields are private and it
 * can be built from a MessageBody.Msg.PrescriptionType.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
    * 安心处方消息类型
 */

public class PrescriptionType {

    /**
     * 处方编号
     */
    private String prescriptionNumber;

    /**
     * 患者信息
     */
    private String patientName;

    /**
     * 初步诊断
     */
    private String initialDiagnosis;

    /**
     * 药品个数
     */
    private int drugNum;

    /**
     * Leaves drugNum at 0 and the strings null until the setters run.
     */
    public PrescriptionType(){

    }

    /**
     * Goes through the setters rather than assigning fields, so any logic later added to a setter
     * also applies to values read from the message.
     */
    public PrescriptionType(MessageBody.Msg.PrescriptionType prescriptionType){
        setPrescriptionNumber(prescriptionType.getPrescriptionNumber());
        setPatientName(prescriptionType.getPatientName());
        setInitialDiagnosis(prescriptionType.getInitialDiagnosis());
        setDrugNum(prescriptionType.getDrugNum());
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getInitialDiagnosis() {
        return initialDiagnosis;
    }

    public void setInitialDiagnosis(String initialDiagnosis) {
        this.initialDiagnosis = initialDiagnosis;
    }

    public int getDrugNum() {
        return drugNum;
    }

    public void setDrugNum(int drugNum) {
        this.drugNum = drugNum;
    }
}
