/*
 * Lists the acceptance states of a consultation member with their integer codes and display text;
 * match turns a code into a state.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.model;

public enum ConsultationMemberStatus {
    Quit(-2,"已退出"),
    Reject(-1,"已拒绝"),
    NoResponse(0,"未响应"),
    Join(1,"已加入");


    public String text;
    public int status;

    ConsultationMemberStatus(int status, String text) {
        this.text = text;
        this.status = status;
    }

    /**
     * Scans all four values in turn; an unknown code such as 5 falls back to NoResponse.
     */
    public static ConsultationMemberStatus match(int code) {
        for (ConsultationMemberStatus memberStatus : ConsultationMemberStatus.values()) {
            if (code == memberStatus.status) {
                return memberStatus;
            }
        }
        return NoResponse;
    }


}
