/*
 * Read-only view of several service switches. Four of them share the nested Status shape,
 * telephone consulting uses PhoneStatus, and two extra flags are plain booleans. The outer class
 * has no setters, so its fields keep their defaults (null or false) unless something fills them
 * reflectively.
 */
package com.dornemex.mobile.healthmanagement.model.response.service;

public class GetServiceStatusRes {
    private Status inspectionCheckStatus;
    private Status prescriptionStatus;
    private Status videoCallServiceStatus;//医生视讯
    private Status schedulingStatus;//员工排班
    private PhoneStatus PhoneComServiceStatus; //电话咨询

    public Status getInspectionCheckStatus() {
        return inspectionCheckStatus;
    }

    public Status getPrescriptionStatus() {
        return prescriptionStatus;
    }

    public Status getSchedulingStatus() {
        return schedulingStatus;
    }

    public PhoneStatus getPhoneComServiceStatus() {
        return PhoneComServiceStatus;
    }

    public Status getVideoCallServiceStatus() {
        return videoCallServiceStatus;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing GetServiceStatusRes.
     * openStatus and caSignStatus have getters only and read 0 until filled, while the drug-use
     * switch can also be set.
     */
    public class Status {
        private int openStatus;
        private boolean rationalDrugUseSwitch;
        private int caSignStatus;

        public int getOpenStatus() {
            return openStatus;
        }

        public int getCaSignStatus() {
            return caSignStatus;
        }
        public boolean isRationalDrugUseSwitch() {
            return rationalDrugUseSwitch;
        }

        public void setRationalDrugUseSwitch(boolean rationalDrugUseSwitch) {
            this.rationalDrugUseSwitch = rationalDrugUseSwitch;
        }
    }

    /**
     * Its fields are public and mutable, unlike those of Status, and openStatus here is a boolean
     * rather than an int.
     */
    public class PhoneStatus {
        public boolean openStatus;
        public String iconUrl;
        public String serviceName;
    }


    private boolean continuePrescriptionStatus;
    private boolean electronicMedRecordStatus;

    public boolean isContinuePrescriptionStatus() {
        return continuePrescriptionStatus;
    }

    public boolean isElectronicMedRecordStatus() {
        return electronicMedRecordStatus;
    }
}
