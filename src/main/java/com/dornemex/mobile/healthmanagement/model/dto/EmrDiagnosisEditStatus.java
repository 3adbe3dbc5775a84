/*
 * Diagnosis edit states, each with an int code; match maps a code back to its state.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 编辑状态
 */
public enum EmrDiagnosisEditStatus {
    //可编辑
    Enable(0),
    //不可编辑
    Unable(-1),
    //编辑状态置空
    EditCancel(-2);

    public int value;

    EmrDiagnosisEditStatus(int value) {
        this.value = value;
    }

    /**
     * Unknown codes fall back to Enable: match(-2) returns EditCancel, match(5) returns Enable.
     */
    public static EmrDiagnosisEditStatus match(int targetValue) {
        for (EmrDiagnosisEditStatus status : values()) {
            if (status.value == targetValue) {
                return status;
            }
        }
        return Enable;
    }
}
