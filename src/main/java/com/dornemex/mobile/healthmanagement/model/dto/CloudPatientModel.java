/*
 * Serializable patient record. It is either filled field by field through setters or copied from a
 * PatientDetailInfo by the second constructor. The copy constructor sets relationship to 本人 and
 * copies labels into this object's own list. isFocus compares focusStatus with two
 * PatientFocusStatus values.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;
import com.dornemex.mobile.healthmanagement.model.response.patient.PatientLabel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CloudPatientModel implements Serializable {

    private String relationship;
    private String patientName;

    private String phone;

    private String cloudPatientId;
    private String patientGender;
    private String healthCardNum;
    private int age;
    private String tenantId;
    private String cloudUserId;
    private int focusStatus;
    private int healthyInfoRatio;

    /**
     * Starts as an empty list, so the copy constructor can append to it. Java serialization also
     * needs each PatientLabel in it to be serializable.
     */
    private List<PatientLabel> labelSimpleDtos = new ArrayList<>();

    /**
     * Leaves strings null, numbers 0 and the label list empty.
     */
    public CloudPatientModel() {

    }

    /**
     * detailInfo must not be null, since its fields are read directly. gender is copied into
     * patientGender and healthcardNo into healthCardNum.
     */
    public CloudPatientModel(PatientDetailInfo detailInfo) {
        cloudUserId = detailInfo.cloudUserId;
        cloudPatientId = detailInfo.cloudPatientId;
        phone = detailInfo.phone;
        patientName = detailInfo.patientName;
        // Fixed to 本人 for every copy, whatever detailInfo holds.
        relationship = "本人";
        age = detailInfo.age;
        patientGender = detailInfo.gender;
        healthCardNum = detailInfo.healthcardNo;
        healthyInfoRatio = detailInfo.healthyInfoRatio;
        tenantId = detailInfo.tenantId;
        focusStatus = detailInfo.focusStatus;
        // addAll copies the element references into this list, so later changes to the
        // detailInfo.labelList list itself do not reach here; a null labelList leaves the list
        // empty.
        if (detailInfo.labelList != null)
            labelSimpleDtos.addAll(detailInfo.labelList);
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCloudPatientId() {
        return cloudPatientId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
    }

    public String getHealthCardNum() {
        return healthCardNum;
    }

    public void setHealthCardNum(String healthCardNum) {
        this.healthCardNum = healthCardNum;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public int getFocusStatus() {
        return focusStatus;
    }

    public void setFocusStatus(int focusStatus) {
        this.focusStatus = focusStatus;
    }

    public int getHealthyInfoRatio() {
        return healthyInfoRatio;
    }

    public void setHealthyInfoRatio(int healthyInfoRatio) {
        this.healthyInfoRatio = healthyInfoRatio;
    }

    /**
     * True only when focusStatus equals the status of PatientFocusStatus.Doctor_Focus or
     * PatientFocusStatus.Focus.
     */
    public boolean isFocus() {

        return focusStatus == PatientFocusStatus.Doctor_Focus.getStatus()
                || focusStatus == PatientFocusStatus.Focus.getStatus();
    }

    /**
     * Returns the live list, not a copy, so callers can change it in place.
     */
    public List<PatientLabel> getLabelSimpleDtos() {
        return labelSimpleDtos;
    }

    /**
     * Replaces the list outright; passing null makes getLabelSimpleDtos return null.
     */
    public void setLabelSimpleDtos(List<PatientLabel> labelSimpleDtos) {
        this.labelSimpleDtos = labelSimpleDtos;
    }
}
