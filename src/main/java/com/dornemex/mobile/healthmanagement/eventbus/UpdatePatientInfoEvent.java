/*
 * Wraps a PatientDetailInfo set once by the constructor. getDetailInfo returns the same reference,
 * so later edits to that object show through.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.response.patient.PatientDetailInfo;

public class UpdatePatientInfoEvent {
    private PatientDetailInfo detailInfo;

    public UpdatePatientInfoEvent(PatientDetailInfo detailInfo) {
        this.detailInfo = detailInfo;
    }

    public PatientDetailInfo getDetailInfo() {
        return detailInfo;
    }
}
