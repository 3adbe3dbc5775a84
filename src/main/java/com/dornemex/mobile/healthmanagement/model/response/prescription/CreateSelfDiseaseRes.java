/*
 * Wraps one DiagnosisTable record as a response body; the field stays null until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.greendao.DiagnosisTable;

public class CreateSelfDiseaseRes {
    private DiagnosisTable disease;

    public DiagnosisTable getDisease() {
        return disease;
    }

    public void setDisease(DiagnosisTable disease) {
        this.disease = disease;
    }
}
