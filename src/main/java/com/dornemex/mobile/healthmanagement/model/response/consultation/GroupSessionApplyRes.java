/*
 * Holds two string identifiers, a group session id and an apply id, each behind a plain getter and
 * setter. Both start null and are set independently of each other.
 */
package com.dornemex.mobile.healthmanagement.model.response.consultation;

public class GroupSessionApplyRes {

    private String groupSessionId;
    private String applyId;

    public String getGroupSessionId() {
        return groupSessionId;
    }

    public void setGroupSessionId(String groupSessionId) {
        this.groupSessionId = groupSessionId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }
}
