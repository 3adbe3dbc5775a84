/*
 * Maps integer follow-up schedule status codes 0 to 5 to enum constants with display labels.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

public enum FollowupScheduleStatus {
    UNKNOW(0,""),
    WAIT(1,"待确认"),
    INVALID(2,"已失效"),
    ACCESSING(3,"随访中"),
    TERMINAL(4,"已终止"),
    FINISH(5,"已结束");

    private String text;
    private int status;

    FollowupScheduleStatus(int status,String text) {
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
     * Scans the constants in order; an unmatched code returns WAIT, not UNKNOW, so the result is
     * never null.
     */
    public static FollowupScheduleStatus match(int status) {
        for(FollowupScheduleStatus enums :FollowupScheduleStatus.values()) {
            if(enums.status == status){
                return enums;
            }
        }
        return WAIT;
    }
}
