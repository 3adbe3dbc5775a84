/*
 * Consultation member list query whose fields can only be written, through setters, and none are
 * set by a constructor. memberStatus is a boxed Integer, so it can stay null instead of defaulting
 * to 0. The type array is stored as passed.
 */
package com.dornemex.mobile.healthmanagement.model.request.consultation;

/**
 * = 获取会诊成员列表请求参数
 */

public class GetMemberListReq {
    private String applyId;
    private int[] memberTypeList;
    private Integer memberStatus;
    private String groupSessionId;

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setMemberTypeList(int[] memberTypeList) {
        this.memberTypeList = memberTypeList;
    }

    public void setMemberStatus(Integer memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setGroupSessionId(String groupSessionId) {
        this.groupSessionId = groupSessionId;
    }
}
