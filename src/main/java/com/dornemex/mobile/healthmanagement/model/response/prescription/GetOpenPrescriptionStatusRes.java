/*
 * Carries one int, openStatus, which reads as 0 until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

public class GetOpenPrescriptionStatusRes {
    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    private int openStatus;
}
