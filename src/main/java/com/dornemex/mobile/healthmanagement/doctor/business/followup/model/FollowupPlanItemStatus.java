/*
 * Maps numeric follow-up item status codes (0 to 4) to constants with display text. match turns a
 * stored code back into a constant.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

/**
 *
 * description: 随访计划状态
 *
 */

public enum FollowupPlanItemStatus {
    UNFINISH(0, "未完成"),
    FINISH(1, "已完成"),
    INVALID(2, "已失效"),
    WAIT(3, "待执行"),
    NOT_START(4, "未开始");
    private int status;
    private String text;


    FollowupPlanItemStatus(int status, String text) {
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
     * Returns the constant whose code equals currentStatus, and UNFINISH for any code not listed.
     * For example, match(2) gives INVALID, while match(9) gives UNFINISH.
     */
    public static FollowupPlanItemStatus match(int currentStatus) {

        for (FollowupPlanItemStatus planItemStatus : values()) {
            if (planItemStatus.status == currentStatus) {
                return planItemStatus;
            }
        }
        return UNFINISH;
    }
}
