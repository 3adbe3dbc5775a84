/*
 * Holds the text sections of a medical record template together with the template's id and name
 * and a list of EmrDiseaseReq entries. The text sections are advice, current and past condition,
 * physical check and patient disease. Every member is a plain accessor with no validation.
 */
package com.dornemex.mobile.healthmanagement.model.request.emr;

import java.util.List;

public class EmrTmpReq {

    private String advice;
    private String currentDiseaseCondition;
    private String pastDiseaseCondition;
    private String physicalCheck;
    private List<EmrDiseaseReq> disease;
    private String templateId;
    private String templateName;

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getPatientDisease() {
        return patientDisease;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getDisease.
     */
    public void setDisease(List<EmrDiseaseReq> disease) {
        this.disease = disease;
    }

    public List<EmrDiseaseReq> getDisease() {
        return disease;
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
    }

    /**
     * Declared after the methods that use it; where a field sits in the class has no effect on
     * those accessors.
     */
    private String patientDisease;

    public String getAdvice() {
        return advice;
    }

    public String getCurrentDiseaseCondition() {
        return currentDiseaseCondition;
    }

    public String getPastDiseaseCondition() {
        return pastDiseaseCondition;
    }

    public String getPhysicalCheck() {
        return physicalCheck;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        this.currentDiseaseCondition = currentDiseaseCondition;
    }

    public void setPastDiseaseCondition(String pastDiseaseCondition) {
        this.pastDiseaseCondition = pastDiseaseCondition;
    }

    public void setPhysicalCheck(String physicalCheck) {
        this.physicalCheck = physicalCheck;
    }
}
