/*
 * Maps integer prescription-status codes from -3 to 3 onto constants, each with display text.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * 门急诊续方处方单状态
 */
public enum ContinuationPrescriptionStatus {
    INVALiD("已作废", -3),
    EXPIRED("已过期", -2),
    UNPASS("未通过", -1),
    UNPOST("未提交", 0),
    POST("已提交", 1),
    AUDIT("待审核", 2),
    PASS("已通过", 3);

    public String text;
    public int value;

    ContinuationPrescriptionStatus(String text, int value) {
        this.text = text;
        this.value = value;
    }

    /**
     * Scans values() in declaration order for a matching code. For example, 3 returns PASS, while
     * an unknown code such as 5 falls back to UNPOST.
     */
    public static ContinuationPrescriptionStatus match(int value) {
        for (ContinuationPrescriptionStatus item : values()) {
            if (item.value == value) {
                return item;
            }
        }

        return UNPOST;
    }
}
