/*
 * Holds the single flag that CaSignComponent passes to OnCaSignListener.onSuccess.
 */
package com.dornemex.mobile.healthmanagement.component.ca;

public class CaSignResult {

    private boolean isYwxSign;

    public CaSignResult(boolean isYwxSign) {
        this.isYwxSign = isYwxSign;
    }

    public boolean isYwxSign() {
        return isYwxSign;
    }
}
