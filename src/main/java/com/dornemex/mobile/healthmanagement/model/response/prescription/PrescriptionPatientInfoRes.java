/*
 * Gathers patient-related data for a prescription as a response body. It holds a PatientInfo, a
 * list of DiagnosisTable records and an ElectronicMedInfo pair of texts. It also holds a list of
 * PayMethodInfo options with a separate default option, and a DrugChannelInfo. The two lists start
 * empty, while the single objects stay null until set, so callers should null-check those.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.model.dto.DrugChannelInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PayMethodInfo;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionPatientInfoRes {
    private PatientInfo patientInfo;
    /**
     * Starts as an empty list; the setter can replace it with any list, null included.
     */
    private List<DiagnosisTable> diseaseDtos = new ArrayList<>();
    private ElectronicMedInfo electronicMedInfo;
    private List<PayMethodInfo> svObjectInfo = new ArrayList<>();
    /**
     * Stored apart from svObjectInfo; nothing here checks that it is one of that list's entries.
     */
    private PayMethodInfo defSvObjectInfo;
    private DrugChannelInfo drugInfo;

    public PatientInfo getPatientInfo() {
        return patientInfo;
    }

    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
    }

    public List<DiagnosisTable> getDiseaseDtos() {
        return diseaseDtos;
    }

    public void setDiseaseDtos(List<DiagnosisTable> diseaseDtos) {
        this.diseaseDtos = diseaseDtos;
    }

    public ElectronicMedInfo getElectronicMedInfo() {
        return electronicMedInfo;
    }

    public void setElectronicMedInfo(ElectronicMedInfo electronicMedInfo) {
        this.electronicMedInfo = electronicMedInfo;
    }

    public List<PayMethodInfo> getSvObjectInfo() {
        return svObjectInfo;
    }

    public void setSvObjectInfo(List<PayMethodInfo> svObjectInfo) {
        this.svObjectInfo = svObjectInfo;
    }

    public PayMethodInfo getDefSvObjectInfo() {
        return defSvObjectInfo;
    }

    public void setDefSvObjectInfo(PayMethodInfo defSvObjectInfo) {
        this.defSvObjectInfo = defSvObjectInfo;
    }

    public DrugChannelInfo getDrugInfo() {
        return drugInfo;
    }

    public void setDrugInfo(DrugChannelInfo drugInfo) {
        this.drugInfo = drugInfo;
    }

    /**
     * Inner (non-static) class, so an instance needs an enclosing PrescriptionPatientInfoRes; it
     * holds two free-text fields that stay null until set.
     */
    public class ElectronicMedInfo {
        private String patientDisease;
        private String currentDiseaseCondition;

        public String getPatientDisease() {
            return patientDisease;
        }

        public void setPatientDisease(String patientDisease) {
            this.patientDisease = patientDisease;
        }

        public String getCurrentDiseaseCondition() {
            return currentDiseaseCondition;
        }

        public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
            this.currentDiseaseCondition = currentDiseaseCondition;
        }
    }
}
