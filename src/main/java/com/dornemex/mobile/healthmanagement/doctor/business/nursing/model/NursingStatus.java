/*
 * Maps the numeric order status codes 1 to 6 to enum constants and their display text.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.model;

public enum NursingStatus {
    WaitPay(1, "待支付"),
    WaitAccess(2, "待接单"),
    WaitDoorStep(3, "待上门"), Process(4, "进行中"),
    Complete(5, "已完成"),
    Failed(6, "已失败");
    public int status;
    public String text;

    NursingStatus(int status, String text) {
        this.status = status;
        this.text = text;
    }

    /**
     * Scans the six constants in order; an unmatched code, including 0, returns null.
     */
    public static NursingStatus match(int status) {
        for (NursingStatus e : values()) {
            if (e.status == status) {
                return e;
            }
        }
        return null;
    }

    /**
     * Uses the same scan, but an unmatched code returns an empty string instead of null.
     */
    public static String matchText(int status) {
        for (NursingStatus e : values()) {
            if (e.status == status) {
                return e.text;
            }
        }
        return "";
    }
}
