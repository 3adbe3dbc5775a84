/*
 * Holds a prescription template for data-binding views and converts it to and from
 * PrescriptionInfo. The two static converters copy the ids, disease texts and both lists in either
 * direction, and neither carries createTime. Two bound values are derived instead of stored: the
 * diagnosis text joins the disease names, and the total price sums price times quantity over the
 * drugs. The list setters also fire change notifications for these derived values, but changing a
 * list in place fires none.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionTemplateModel extends BaseObservable implements Serializable {

    public String prescriptionTemplateId;

    public String prescriptionTemplateName;

    public String patientDisease;

    public List<DiagnosisTable> diagnosisList = new ArrayList<>();

    public String currentDiseaseCondition;

    public List<DrugPrescriptionModel> drugList = new ArrayList<>();

    public String createTime;

    private String diagnosisDisplay;

    /**
     * Copies field by field into a new model, appending the bean's lists into the model's own
     * fresh ArrayLists. Because ArrayList.addAll throws NullPointerException on null, the bean's
     * diagnosis and drug lists must not be null. createTime stays null.
     */
    public static PrescriptionTemplateModel convertTempBean(PrescriptionInfo bean) {
        PrescriptionTemplateModel convertBean = new PrescriptionTemplateModel();
        convertBean.prescriptionTemplateId = bean.getPrescriptionTemplateId();
        convertBean.prescriptionTemplateName = bean.getPrescriptionTemplateName();
        convertBean.diagnosisList.addAll(bean.getDiagnosisList());
        convertBean.currentDiseaseCondition = bean.getCurrentDiseaseCondition();
        convertBean.drugList.addAll(bean.getDrugList());
        convertBean.patientDisease = bean.getPatientDisease();
        return convertBean;
    }

    /**
     * Builds the reverse mapping: the model's list fields are passed to the PrescriptionInfo
     * setters as they are, and createTime is not set on the result.
     */
    public static PrescriptionInfo convertInfoBean(PrescriptionTemplateModel model) {
        PrescriptionInfo info = new PrescriptionInfo();
        info.setPrescriptionTemplateId(model.prescriptionTemplateId);
        info.setPrescriptionTemplateName(model.prescriptionTemplateName);
        info.setDiagnosisList(model.diagnosisList);
        info.setCurrentDiseaseCondition(model.currentDiseaseCondition);
        info.setDrugList(model.drugList);
        info.setPatientDisease(model.patientDisease);
        return info;
    }

    @Bindable
    public String getPrescriptionTemplateId() {
        return prescriptionTemplateId;
    }

    @Bindable
    public String getPrescriptionTemplateName() {
        return prescriptionTemplateName;
    }

    @Bindable
    public String getPatientDisease() {
        return patientDisease;
    }

    @Bindable
    public List<DiagnosisTable> getDiagnosisList() {
        return diagnosisList;
    }

    @Bindable
    public List<DrugPrescriptionModel> getDrugList() {
        return drugList;
    }

    @Bindable
    public String getCreateTime() {
        return createTime;
    }

    @Bindable
    public String getCurrentDiseaseCondition() {
        return currentDiseaseCondition;
    }

    /**
     * Recomputed from diagnosisList on every call and also cached in diagnosisDisplay. Each
     * disease name gets the separator '、' in front, then the first character is removed. Names A
     * and B build "、A、B", which becomes "A、B"; an empty list gives an empty string.
     */
    @Bindable
    public String getDiagnosisDisplay() {
        StringBuilder builder = new StringBuilder();
        if (ListUtils.isNotEmpty(diagnosisList)) {
            for (DiagnosisTable table : diagnosisList) {
                builder.append("、" + table.getDiseaseName());
            }
            // drop the leading separator
            builder.replace(0, 1, "");
        }
        diagnosisDisplay = builder.toString();
        return diagnosisDisplay;
    }

    public void setPrescriptionTemplateName(String prescriptionTemplateName) {
        this.prescriptionTemplateName = prescriptionTemplateName;
        notifyPropertyChanged(BR.prescriptionTemplateName);
    }

    public void setPatientDisease(String patientDisease) {
        this.patientDisease = patientDisease;
        notifyPropertyChanged(BR.patientDisease);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Also notifies diagnosisDisplay, because that text is derived from this list; without it a
     * bound diagnosis label would keep showing the old names.
     */
    public void setDiagnosisList(List<DiagnosisTable> diagnosisList) {
        this.diagnosisList = diagnosisList;
        notifyPropertyChanged(BR.diagnosisList);
        notifyPropertyChanged(BR.diagnosisDisplay);
    }

    public void setCurrentDiseaseCondition(String currentDiseaseCondition) {
        this.currentDiseaseCondition = currentDiseaseCondition;
        notifyPropertyChanged(BR.currentDiseaseCondition);
    }

    public void setDrugList(List<DrugPrescriptionModel> drugList) {
        this.drugList = drugList;
        notifyPropertyChanged(BR.drugList);
        // A new drug list changes the derived total, so the total's change notification is fired
        // here as well.
        setDrugDisplayTotalPrice(getDrugDisplayTotalPrice());
    }

    public void setPrescriptionTemplateId(String prescriptionTemplateId) {
        this.prescriptionTemplateId = prescriptionTemplateId;
    }

    /**
     * Resets the backing field to 0 and then sums unit price times quantity for each drug on every
     * call. For example, 12.5 × 2 plus 3 × 4 gives 37.0; with no drugs the result is 0.
     */
    @Bindable
    public double getDrugDisplayTotalPrice() {
        drugDisplayTotalPrice = 0;
        if (ListUtils.isNotEmpty(drugList)) {
            for (DrugPrescriptionModel model : drugList) {
                drugDisplayTotalPrice += model.getUnitPrice() * model.getQuantity();
            }
        }
        return drugDisplayTotalPrice;
    }

    /**
     * The argument is not stored, since the getter recomputes the total on every call; this method
     * only fires the change notification so bound views read it again.
     */
    public void setDrugDisplayTotalPrice(double drugDisplayTotalPrice) {
        this.notifyPropertyChanged(BR.drugDisplayTotalPrice);
    }

    /**
     * Written by getDrugDisplayTotalPrice as its running sum.
     */
    private double drugDisplayTotalPrice;
}
