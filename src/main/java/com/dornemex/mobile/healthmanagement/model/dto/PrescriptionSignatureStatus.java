/*
 * Maps integer signature states to display labels; NONE and SignFail share the same label.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public enum PrescriptionSignatureStatus {

    NONE("已失效",0),
    Sign("已签名",1),
    UnSign("未签名",-1),
    SignFail("已失效",-2);


    public String text;
    public int value;

    PrescriptionSignatureStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    /**
     * Scans the constants in order. A value with no match, such as 5, falls back to UnSign instead
     * of null.
     */
    public static PrescriptionSignatureStatus match(int value) {
        for (PrescriptionSignatureStatus e : values()) {
            if (e.value == value)
                return e;
        }
        return UnSign;
    }
}
