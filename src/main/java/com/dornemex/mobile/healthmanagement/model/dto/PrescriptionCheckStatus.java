/*
 * Prescription review states, each with display text and an int value; match maps a value back to
 * a state.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public enum PrescriptionCheckStatus {

    UnPass("已失效", -1),
    Wait("待审核", 2),
    Pass("已通过", 3);

    public String text;
    public int    value;

    PrescriptionCheckStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public static PrescriptionCheckStatus match(int value) {
        for (PrescriptionCheckStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        // Any value not listed falls back to Wait. For example, match(0) returns Wait, while
        // match(-1) returns UnPass.
        return Wait;
    }
}
