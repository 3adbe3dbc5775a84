/*
 * Maps the record status codes -1, 0 and 1 to constants, each with a display text, and looks them
 * up from an int, a Double or a Gson lazily parsed number.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.google.gson.internal.LazilyParsedNumber;

import java.io.Serializable;

public enum EmrStatus implements Serializable {
    UNFINISH("未写病历", -1), FINISH("已经写病历", 0), UN_NEED("不需要写病历", 1);

    public String text;
    public int value;

    EmrStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    /**
     * Falls back to UNFINISH when no code matches; for example, match(5) gives UNFINISH.
     */
    public static EmrStatus match(int status) {
        for (EmrStatus emrStatus : EmrStatus.values()) {
            if (emrStatus.value == status) {
                return emrStatus;
            }
        }
        return UNFINISH;
    }

    /**
     * Unlike the int version, returns null for a null argument or no match. The comparison is
     * exact, so 0.0 gives FINISH but 0.5 gives null.
     */
    public static EmrStatus match(Double status) {
        if (status == null) {
            return null;
        }
        for (EmrStatus emrStatus : EmrStatus.values()) {
            if (emrStatus.value == status.doubleValue()) {
                return emrStatus;
            }
        }
        return null;
    }

    /**
     * Compares the number's intValue and returns null on null input or no match.
     */
    public static EmrStatus match(LazilyParsedNumber status) {
        if (status == null) {
            return null;
        }
        for (EmrStatus emrStatus : EmrStatus.values()) {
            if (emrStatus.value == status.intValue()) {
                return emrStatus;
            }
        }
        return null;
    }
}
