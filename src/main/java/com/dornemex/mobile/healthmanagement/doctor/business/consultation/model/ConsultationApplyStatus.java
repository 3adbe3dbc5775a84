package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

/**
 * State of a consultation application. Only an enabled application lets members be managed.
 */
public enum ConsultationApplyStatus {
    Enable(1);

    public int status;

    ConsultationApplyStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
