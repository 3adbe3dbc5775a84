/*
 * Pairs a cloud patient id with a cloud user id for a message request, both plain strings with
 * getters and setters that stay null until set.
 */
package com.dornemex.mobile.healthmanagement.model.request.message;

public class CloudPatientMsgReq {
    private String cloudPatientId;
    private String cloudUserId;

    public String getCloudPatientId() {
        return cloudPatientId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }
}
