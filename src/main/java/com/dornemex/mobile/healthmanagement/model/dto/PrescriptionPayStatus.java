/*
 * Maps the integer pay codes -4, -3, 1 and 3 to labels. match scans the constants in order and
 * returns UnPay for any other code, such as 0 or 2. Return and Unable share one label.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 支付状态枚举
 */
public enum PrescriptionPayStatus {

    Return("已失效", -4),
    Unable("已失效", -3),
    UnPay("待支付", 1),
    Pay("已支付", 3);
    public String text;
    public int value;

    PrescriptionPayStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public static PrescriptionPayStatus match(int value) {
        for (PrescriptionPayStatus status : PrescriptionPayStatus.values()) {
            if (status.value == value) return status;
        }
        return PrescriptionPayStatus.UnPay;
    }
}
