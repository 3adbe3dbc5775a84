/*
 * Collects the fields sent when creating a prescription, converting app-side models into request
 * types as they are set. The diagnosis and drug setters turn each DiagnosisTable into a
 * DiagnosisReq and each DrugPrescriptionModel into a DrugModelReq. The Chinese herbal prescription
 * is wrapped in a DrugChineseModelReq only when one is supplied. The other fields are stored as
 * passed. The channel fields have setters but no getters in this class.
 */
package com.dornemex.mobile.healthmanagement.model.request.prescription;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PayMethodInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDiseaseInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDrugChineseModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建处方的请求类
 */

public class CreatePrescriptionReq {

    private String serviceId;

    private String autoReviewId;

    /**
     * 处方类型
     */
    private String prescriptionType;

    /**
     * 处方编号
     */
    private String prescriptionNumber;

    /**
     * 当前疾病状况
     */
    private String currentDiseaseCondition;

    /**
     * 当前疾病
     */
    private String patientDisease;

    /**
     * 诊断
     */
    private List<DiagnosisReq> diagnosisList = new ArrayList<>();

    /**
     * 中草药处方
     */
    private DrugChineseModelReq createChinesePrescription;

    /**
     * 药物模型
     */
    private List<DrugModelReq> drugList = new ArrayList<>();

    /**
     * 用户id
     */
    private String cloudUserId;

    /**
     * 支付方式
     */
    private PayMethodInfo payMethod;

    /**
     * 处方目录
     */
    private String prescriptionCatalog;

    // 疾病信息
    private PrescriptionDiseaseInfo diseaseInfo;

    private String channelType;

    // 上次所选二级目录
    private String channelTypeCode;

    // 切换目录时缺省目录的二级目录id
    private String defaultChannelTypeCode;


    public String getCurrentDiseaseCondition() {
        return currentDiseaseCondition;
    }

    public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        this.currentDiseaseCondition = currentDiseaseCondition;
    }

    public String getPatientDisease() {
        return patientDisease;
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    /**
     * Appends rather than replaces: each entry goes through the DiagnosisReq constructor and is
     * added to the list created at field initialisation. Calling this twice, with 2 and then 3
     * tables, leaves 5 entries. A null list throws NullPointerException from the for-each, while
     * an empty list adds nothing.
     */
    public void setDiagnosisList(List<DiagnosisTable> diagnosisTables) {
        for(DiagnosisTable diagnosisTable:diagnosisTables){
            diagnosisList.add(new DiagnosisReq(diagnosisTable));
        }
    }

    /**
     * Appends one DrugModelReq per model in the given order, so repeated calls accumulate
     * duplicates. A null list fails in the loop, as in setDiagnosisList.
     */
    public void setDrugList(List<DrugPrescriptionModel> drugPrescriptionModels) {
        for(DrugPrescriptionModel drugModel:drugPrescriptionModels){
            drugList.add(new DrugModelReq(drugModel));
        }
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getAutoReviewId() {
        return autoReviewId;
    }

    public void setAutoReviewId(String autoReviewId) {
        this.autoReviewId = autoReviewId;
    }

    public String getPrescriptionType() {
        return prescriptionType;
    }

    public void setPrescriptionType(String prescriptionType) {
        this.prescriptionType = prescriptionType;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public PayMethodInfo getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(PayMethodInfo payMethod) {
        this.payMethod = payMethod;
    }

    /**
     * A null argument is ignored rather than clearing the field, so a herbal prescription set
     * earlier stays. The null check also keeps DrugChineseModelReq's constructor from
     * dereferencing null.
     */
    public void setCreateChinesePrescription(PrescriptionDrugChineseModel prescriptionDrugChineseModel){
        if(prescriptionDrugChineseModel!=null){
            this.createChinesePrescription=new DrugChineseModelReq(prescriptionDrugChineseModel);
        }
    }

    public String getPrescriptionCatalog() {
        return prescriptionCatalog;
    }

    public void setPrescriptionCatalog(String prescriptionCatalog) {
        this.prescriptionCatalog = prescriptionCatalog;
    }
    public void setDiseaseInfo(PrescriptionDiseaseInfo diseaseInfo) {
        this.diseaseInfo = diseaseInfo;
    }

    public PrescriptionDiseaseInfo getDiseaseInfo() {
        return diseaseInfo;
    }
    /**
     * The three channel fields below are write-only here, and each setter stores its value
     * unchanged.
     */
    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public void setChannelTypeCode(String channelTypeCode) {
        this.channelTypeCode = channelTypeCode;
    }

    public void setDefaultChannelTypeCode(String defaultChannelTypeCode) {
        this.defaultChannelTypeCode = defaultChannelTypeCode;
    }
}
