/*
 * Lists the patient focus states, each paired with an int code that getStatus returns: 0, 1, 2 or
 * 3.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 患者关注状态
 */
public enum PatientFocusStatus {

    UnFocus(0), Patient_Focus(1), Doctor_Focus(2), Focus(3);
    private int status;
    PatientFocusStatus(int status) {
        this.status = status;
    }
    public int getStatus() {
        return status;
    }
}
