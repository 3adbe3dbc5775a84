/*
 * Execution states of an inspection, each pairing a numeric code with display text. match turns a
 * code back into a constant.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 检验检查执行状态
 */

public enum InspectionDetailStatus {
    UnPay(0, "未支付"),             //未支付
    Wait(1, "待执行"),       //待执行
    Return(-3, "已退费"),
    Executing(2, "执行中"),         //执行中
    Executed(3, "已执行"),        //已执行
    ;

    public String text;
    public int status;

    InspectionDetailStatus(int status, String text) {
        this.text = text;
        this.status = status;
    }

    public static InspectionDetailStatus match(int status) {
        // Scans values() in order and defaults to UnPay. For example, match(-3) returns Return,
        // while match(5) returns UnPay.
        InspectionDetailStatus statusType = UnPay;
        for (InspectionDetailStatus e : InspectionDetailStatus.values())
            if (e.status == status) {
                statusType = e;
                break;
            }
        return statusType;
    }
}
