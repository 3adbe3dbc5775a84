/*
 * Defines the fixed repeat choices, each carrying a wire value, a display label and an integer
 * from getDivide that is 0 for NEVER and rises with the interval up to 30 for EVERY_MONTH.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common.model;

/**
 * 重复选项枚举
 */

public enum RepeatValue {

    NEVER("NEVER", "永不", 0),
    EVERY_DAY("EVERY_DAY", "每天", 1),
    EVERY_WEEK("EVERY_WEEK", "每周", 7),
    EVERY_TWO_WEEK("EVERY_TWO_WEEK", "每两周", 14),
    EVERY_MONTH("EVERY_MONTH", "每月", 30);

    private String value;
    private String text;
    private int divide;

    private RepeatValue(String value, String text, int divide) {
        this.value = value;
        this.text = text;
        this.divide = divide;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public int getDivide() {
        return divide;
    }
}
