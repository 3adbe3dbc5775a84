/*
 * Links integer status codes to enum constants carrying display text. match finds the constant by
 * code.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

public enum FollowupPlanNodeStatus {

    UNKNOW(0, ""),
    ACCESSING(1, "待提醒"),
    FINISH(2, "已完成");


    private int status;
    private String text;

    FollowupPlanNodeStatus(int status, String text) {
        this.status = status;
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Scans the constants in declaration order and falls back to UNKNOW for any code not listed.
     */
    public static FollowupPlanNodeStatus match(int status) {
        for (FollowupPlanNodeStatus value : values()) {
            if (value.status == status) {
                return value;
            }
        }
        return UNKNOW;

    }

}
