/*
 * Builds the request for creating or updating a prescription template, from either a
 * PrescriptionInfo plus a chosen name or an existing PrescriptionTemplateModel. Both constructors
 * copy the template id and the two disease texts. Each then converts every diagnosis into a
 * DiagnosisReq and every drug into a DrugModelReq, keeping source order. The setters can later
 * overwrite the id, name and disease texts, but the lists are only filled at construction.
 */
package com.dornemex.mobile.healthmanagement.model.request.prescription;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.DrugPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于处方模板创建或者更新 的请求类
 */

public class PrescriptionTemplateReq {

    /**
     * 处方模板id
     */
    private String prescriptionTemplateId;

    /**
     * 处方模板名字
     */
    private String prescriptionTemplateName;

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
    private List<DiagnosisReq> diagnosisList = new ArrayList<DiagnosisReq>();

    /**
     * 药物模型
     */
    private List<DrugModelReq> drugList = new ArrayList<DrugModelReq>();

    /**
     * The name comes from the argument, not from prescriptionInfo, while the template id is read
     * from the prescription info. Both source lists must be non-null, or the for-each loops throw;
     * empty lists give empty request lists. Two diagnoses and three drugs yield lists of sizes 2
     * and 3.
     */
    public PrescriptionTemplateReq(PrescriptionInfo prescriptionInfo, String prescriptionTemplateName) {
        this.prescriptionTemplateId = prescriptionInfo.getPrescriptionTemplateId();
        this.prescriptionTemplateName = prescriptionTemplateName;
        this.currentDiseaseCondition = prescriptionInfo.getCurrentDiseaseCondition();
        this.patientDisease = prescriptionInfo.getPatientDisease();
        for (DiagnosisTable diagnosisTable : prescriptionInfo.getDiagnosisList()) {
            this.diagnosisList.add(new DiagnosisReq(diagnosisTable));
        }
        for (DrugPrescriptionModel drugPrescriptionModel : prescriptionInfo.getDrugList()) {
            this.drugList.add(new DrugModelReq(drugPrescriptionModel));
        }
    }

    /**
     * Same conversion as the other constructor, except that the name is taken from the template
     * model itself.
     */
    public PrescriptionTemplateReq(PrescriptionTemplateModel prescriptionTemplateModel) {
        this.prescriptionTemplateId = prescriptionTemplateModel.getPrescriptionTemplateId();
        this.prescriptionTemplateName = prescriptionTemplateModel.getPrescriptionTemplateName();
        this.currentDiseaseCondition = prescriptionTemplateModel.getCurrentDiseaseCondition();
        this.patientDisease = prescriptionTemplateModel.getPatientDisease();

        for (DiagnosisTable diagnosisTable : prescriptionTemplateModel.getDiagnosisList()) {
            this.diagnosisList.add(new DiagnosisReq(diagnosisTable));
        }
        for (DrugPrescriptionModel drugPrescriptionModel : prescriptionTemplateModel.getDrugList()) {
            this.drugList.add(new DrugModelReq(drugPrescriptionModel));
        }
    }

    /**
     * These setters replace values the constructor already copied.
     */
    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
    }

    public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        this.currentDiseaseCondition = currentDiseaseCondition;
    }

    public void setPrescriptionTemplateName(String prescriptionTemplateName) {
        this.prescriptionTemplateName = prescriptionTemplateName;
    }

    public void setPrescriptionTemplateId(String prescriptionTemplateId) {
        this.prescriptionTemplateId = prescriptionTemplateId;
    }
}
