/*
 * Holds an apply id and a refusal reason, both fixed at construction; there are no accessors.
 */
package com.dornemex.mobile.healthmanagement.model.request.consultation;

/**
 * = 拒绝会诊邀请
 */

public class RefuseInvitationReq {
    private String applyId;
    private String refuseReason;

    public RefuseInvitationReq(String applyId, String refuseReason) {
        this.applyId = applyId;
        this.refuseReason = refuseReason;
    }
}
