/*
 * Holds one disease entry of a medical record as a name, an id and a type string, each with a
 * plain getter and setter and no checks on the values.
 */
package com.dornemex.mobile.healthmanagement.model.request.emr;

public class EmrDiseaseReq {

    private String diseaseName;

    private String diseaseId;

    private String type;

    public String getDiseaseName() {
        return diseaseName;
    }

    public String getDiseaseId() {
        return diseaseId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDiseaseName(String diseaseName) {
        this.diseaseName = diseaseName;
    }

    public void setDiseaseId(String diseaseId) {
        this.diseaseId = diseaseId;
    }
}
