/*
 * Wraps one prescription id string, set once by the constructor and returned unchanged by
 * getPrescriptionId.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class CancelPrescriptionEvent {
    private String prescriptionId;

    public CancelPrescriptionEvent(String prescriptionId) {
        this.prescriptionId = prescriptionId;
    }

    public String getPrescriptionId() {
        return prescriptionId;
    }
}
