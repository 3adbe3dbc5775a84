/*
 * Wraps a PrescriptionTemplateModel beside two int constants and a public type field. The
 * constructor does not set type, so it stays 0, equal to neither constant, until a caller assigns
 * it.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionTemplateModel;

public class PrescriptionTmpEvent {
    public static final int TYPE_EDIT = 1001;
    public static final int TYPE_APPLY = 1002;
    private PrescriptionTemplateModel prescriptionInfo;
    public int type;

    public PrescriptionTmpEvent(PrescriptionTemplateModel prescriptionInfo) {
        this.prescriptionInfo = prescriptionInfo;
    }

    public PrescriptionTemplateModel getPrescriptionInfo() {
        return prescriptionInfo;
    }
}
