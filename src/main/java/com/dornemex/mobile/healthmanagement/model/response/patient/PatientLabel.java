/*
 * Label record holding an id, a name and an add flag, each behind a getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

public class PatientLabel {
    private String doctorLabelId;
    private String labelName;
    /**
     * False until setAdd is called; the accessors are named isAdd and setAdd.
     */
    private boolean isAdd;

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public String getDoctorLabelId() {
        return doctorLabelId;
    }

    public void setDoctorLabelId(String doctorLabelId) {
        this.doctorLabelId = doctorLabelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
