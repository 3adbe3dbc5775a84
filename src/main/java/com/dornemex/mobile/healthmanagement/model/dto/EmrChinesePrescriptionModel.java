/*
 * Chinese-medicine prescription extending PrescriptionDrugChineseModel with its drug lines, a
 * prescription number and a flag for showing decoction and usage.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.util.ArrayList;
import java.util.List;

public class EmrChinesePrescriptionModel extends PrescriptionDrugChineseModel {

    //中药处方下药品信息
    private List<DrugPrescriptionModel> drugChineseList = new ArrayList<>();
    //中药处方号
    private String prescriptionNumber;
    //是否显示煎法、用法
    private boolean ifPatientComposeVisible;

    /**
     * Returns the live list, so changes to it alter this model; it starts empty but the setter can
     * replace it with null.
     */
    public List<DrugPrescriptionModel> getDrugChineseList() {
        return drugChineseList;
    }

    public void setDrugChineseList(List<DrugPrescriptionModel> drugChineseList) {
        this.drugChineseList = drugChineseList;
    }

    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    public void setPrescriptionNumber(String prescriptionNumber) {
        this.prescriptionNumber = prescriptionNumber;
    }

    public boolean isIfPatientComposeVisible() {
        return ifPatientComposeVisible;
    }

    public void setIfPatientComposeVisible(boolean ifPatientComposeVisible) {
        this.ifPatientComposeVisible = ifPatientComposeVisible;
    }
}
