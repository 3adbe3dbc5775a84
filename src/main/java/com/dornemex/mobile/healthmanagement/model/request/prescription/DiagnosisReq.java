/*
 * Copies the four disease fields out of a DiagnosisTable row at construction, so later changes to
 * the row do not reach the request, and a null row throws NullPointerException.
 */
package com.dornemex.mobile.healthmanagement.model.request.prescription;

import com.dornemex.mobile.greendao.DiagnosisTable;

/**
 * 诊断请求参数
 */
public class DiagnosisReq {

    private String diseaseId;
    private String diseaseCode;
    private String diseaseName;
    private String diseaseType;

    public DiagnosisReq(DiagnosisTable table) {
        this.diseaseId = table.getDiseaseId();
        this.diseaseCode = table.getDiseaseCode();
        this.diseaseName = table.getDiseaseName();
        this.diseaseType = table.getDiseaseType();
    }
}
