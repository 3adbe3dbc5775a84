/*
 * Wraps one boolean flag that is false by default. The accessors follow the boolean bean pattern,
 * so the property name drops the field's "is" prefix.
 */
package com.dornemex.mobile.healthmanagement.model.response.consultation;

public class IsApplyConclusionWriteRes {

    private boolean isApplyConclusionWrite;

    public boolean isApplyConclusionWrite() {
        return isApplyConclusionWrite;
    }

    public void setApplyConclusionWrite(boolean applyConclusionWrite) {
        isApplyConclusionWrite = applyConclusionWrite;
    }
}
