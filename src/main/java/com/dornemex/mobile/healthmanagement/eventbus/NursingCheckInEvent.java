/*
 * Holds an optional NursingCheckInModel. The no-argument constructor leaves it null, the other
 * constructor sets it, and getCheckInModel returns whichever is stored.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;

public class NursingCheckInEvent {
    private NursingCheckInModel checkInModel;

    public NursingCheckInEvent() {
    }

    public NursingCheckInEvent(NursingCheckInModel checkInModel) {
        this.checkInModel = checkInModel;
    }

    public NursingCheckInModel getCheckInModel() {
        return checkInModel;
    }
}
