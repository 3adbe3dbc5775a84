package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

import java.io.Serializable;

/**
 * One purpose offered when inviting doctors to a consultation; the "other" item stands for the
 * free text the doctor types.
 */
public class InvitationPurposeModel implements Serializable {

    private String text;

    private boolean isOther;

    public InvitationPurposeModel(String text, boolean isOther) {
        this.text = text;
        this.isOther = isOther;
    }

    public String getText() {
        return text;
    }

    public boolean isOther() {
        return isOther;
    }
}
