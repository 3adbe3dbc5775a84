/*
 * Builds a medical record update request from an EmrModel in one constructor pass. It copies the
 * model's scalar fields and turns each DiagnosisTable entry into a Disease item.
 */
package com.dornemex.mobile.healthmanagement.model.request.emr;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.EmrModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 修改病历请求Req
 */

public class UpdateEmrReq {

    private List<Disease> disease = new ArrayList<>();
    private String advice;
    private String currentDiseaseCondition;
    private String pastDiseaseCondition;
    private String physicalCheck;
    private String patientDisease;
    private String recordId;
    private boolean visitStatus;
    private String cloudUserId;
    private boolean isChange;

    public UpdateEmrReq(EmrModel emrModel, boolean isChange) {
        this.patientDisease = emrModel.getPatientDisease();
        this.advice = emrModel.getAdvice();
        this.recordId = emrModel.getRecordId();
        this.visitStatus = emrModel.isVisitStatus();
        this.cloudUserId = emrModel.getCloudUserId();
        this.isChange = isChange;
        // The three examination fields are copied only when the model's visit status is false;
        // when it is true they stay null in the request.
        if (!emrModel.isVisitStatus()) {
            this.currentDiseaseCondition = emrModel.getCurrentDiseaseCondition();
            this.pastDiseaseCondition = emrModel.getPastDiseaseCondition();
            this.physicalCheck = emrModel.getPhysicalCheck();
        }
        // Requires getDisease() to return a list. An empty list leaves disease empty, and the
        // entries keep the model's order.
        for (DiagnosisTable table: emrModel.getDisease()) {
            Disease disease = new Disease();
            disease.diseaseId = table.getDiseaseId();
            disease.diseaseName = table.getDiseaseName();
            disease.type = table.getType();
            this.disease.add(disease);
        }
    }

    /**
     * Per-diagnosis record of name, id and type, filled field by field in the constructor.
     */
    class Disease {
        String diseaseName;
        String diseaseId;
        String type;
    }
}
