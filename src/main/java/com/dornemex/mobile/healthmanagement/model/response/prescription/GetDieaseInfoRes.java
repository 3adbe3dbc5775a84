/*
 * Carries a list of PrescriptionDiseaseInfo entries as a response body. The list starts empty, so
 * reading it before any set gives an empty list rather than null.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionDiseaseInfo;

import java.util.ArrayList;
import java.util.List;

public class GetDieaseInfoRes {
    private List<PrescriptionDiseaseInfo> diseaseList = new ArrayList<>();

    public List<PrescriptionDiseaseInfo> getDiseaseList() {
        return diseaseList;
    }

    public void setDiseaseList(List<PrescriptionDiseaseInfo> diseaseList) {
        this.diseaseList = diseaseList;
    }
}
