/*
 * Holds one disease linked to a prescription, with its id and name; both fields are read-only and
 * Serializable.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 处方的病种
 */
public class PrescriptionDiseaseInfo implements Serializable {

    private String diseaseId;
    private String diseaseName;

    public String getDiseaseId() {
        return diseaseId;
    }

    public String getDiseaseName() {
        return diseaseName;
    }
}
