/*
 * A plain holder of string fields for one medical record: doctor, department, hospital, diagnosis,
 * examinations and visit details. It has no behavior, every field is public, and any field may be
 * null.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean;

public class MedicalRecordBean {

    public String tenantId;
    public String productId;
    public String assistExam;
    public String phyExam;
    public String nowMedRecord;
    public String pastMedRecord;
    public String complicatedParam;
    public String dtell;
    public String doctorName;
    public String doctorId;
    public String doctorTitle;
    public String diagnosis;
    public String regDate;
    public String deptName;
    public String clinicSeq;
    public String hospitalName;
    public String hisDoctorId;
    public String order;

}
