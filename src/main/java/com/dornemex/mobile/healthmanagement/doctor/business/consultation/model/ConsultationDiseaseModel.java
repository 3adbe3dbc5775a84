/*
 * Holds the disease-description data of one consultation application or order: the consult text,
 * purpose codes, hospital-system visit details, diagnosis text, and lists of images, diagnosis
 * records and attachments. The patient's raw fields (age as text, name, gender, health card
 * number, hospital name) are only stored by their setters. init folds them into a PatientInfo and
 * exposes it through the bindable getUserInfo. The class extends BaseObservable, but no setter
 * here calls notifyPropertyChanged, so bound views see new values only when the binding is
 * evaluated again.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @desc : 某个申请、诊单上的 病情描述 界面部分业务数据结构
 */

public class ConsultationDiseaseModel extends BaseObservable implements Serializable{

    private String consultContent;

    private PatientInfo userInfo;

    /**
     * Kept as text; init parses it into an int for the PatientInfo.
     */
    private String age;

    private String patientName;

    private String gender;

    private String diseaseName;

    private String consultPurposeCodes;

    private boolean isConnectHospitalHis;

    /**
     * Write-only in this class: only init reads it, copying it into the PatientInfo health card
     * number.
     */
    private String healthCardNum;

    private String clinicSeq;

    private String hisDeptName;

    private String hisHospitalName;

    private String hisDoctorName;

    private  String visitStatus;

    private int visitStatusInt;

    private String diagnosis;

    /**
     * The three lists start empty rather than null, but their setters accept any value, including
     * null.
     */
    private List<String> imgs = new ArrayList<>();

    private List<DiagnosisTable> diagnosisList = new ArrayList<>();

    private List<ConsultReportModel> attachMentList = new ArrayList<>();

    public void setUserInfo(PatientInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Bindable
    public PatientInfo getUserInfo() {
        return userInfo;
    }

    public int getVisitStatusInt() {
        return visitStatusInt;
    }

    public void setVisitStatusInt(int visitStatusInt) {
        this.visitStatusInt = visitStatusInt;
    }

    public String getConsultContent() {
        return consultContent;
    }

    public void setConsultContent(String consultContent) {
        this.consultContent = consultContent;
    }

    public String getConsultPurposeCodes() {
        return consultPurposeCodes;
    }

    public void setConsultPurposeCodes(String consultPurposeCodes) {
        this.consultPurposeCodes = consultPurposeCodes;
    }

    public String getDiseaseName() {
        return diseaseName;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setHealthCardNum(String healthCardNum) {
        this.healthCardNum = healthCardNum;
    }

    public boolean isConnectHospitalHis() {
        return isConnectHospitalHis;
    }

    public void setConnectHospitalHis(boolean connectHospitalHis) {
        isConnectHospitalHis = connectHospitalHis;
    }

    public String getDiagnosis() {
        return diagnosis;
    }

    public void setDiagnosis(String diagnosis) {
        this.diagnosis = diagnosis;
    }

    public String getClinicSeq() {
        return clinicSeq;
    }

    public void setClinicSeq(String clinicSeq) {
        this.clinicSeq = clinicSeq;
    }

    public String getHisDoctorName() {
        return hisDoctorName;
    }

    public void setHisDoctorName(String hisDoctorName) {
        this.hisDoctorName = hisDoctorName;
    }

    public void setHisHospitalName(String hisHospitalName) {
        this.hisHospitalName = hisHospitalName;
    }

    public String getHisDeptName() {
        return hisDeptName;
    }

    public void setHisDeptName(String hisDeptName) {
        this.hisDeptName = hisDeptName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Builds a fresh PatientInfo from the stored raw fields on each call and replaces any earlier
     * one, so call it after all the patient setters have run.
     */
    public void init(){
        userInfo = new PatientInfo();
        // Age parse errors are swallowed. For example, age "45" sets 45, while null or "45岁"
        // throws inside the try, so the age is not set and the rest of init still runs.
        try {
            userInfo.setAge(Integer.parseInt(age));
        } catch (Exception e) {
        }
        userInfo.setGender(gender);
        // patientName is written to both the patient-name property and the name property.
        userInfo.setPatientName(patientName);
        userInfo.setHealthcardNo(healthCardNum);
        userInfo.setName(patientName);
        userInfo.setHospitalName(hisHospitalName);
        setUserInfo(userInfo);
    }

    public String getVisitStatus() {
        return visitStatus;
    }

    public void setVisitStatus(String visitStatus) {
        this.visitStatus = visitStatus;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public List<ConsultReportModel> getAttachMentList() {
        return attachMentList;
    }

    public void setAttachMentList(List<ConsultReportModel> attachMentList) {
        this.attachMentList = attachMentList;
    }
}
