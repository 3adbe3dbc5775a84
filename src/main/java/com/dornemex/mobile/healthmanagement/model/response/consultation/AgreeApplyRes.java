/*
 * Returns a single group session identifier as a string, which stays null until setGroupSessionId
 * is called.
 */
package com.dornemex.mobile.healthmanagement.model.response.consultation;

public class AgreeApplyRes {

    private String groupSessionId;

    public String getGroupSessionId() {
        return groupSessionId;
    }

    public void setGroupSessionId(String groupSessionId) {
        this.groupSessionId = groupSessionId;
    }
}
