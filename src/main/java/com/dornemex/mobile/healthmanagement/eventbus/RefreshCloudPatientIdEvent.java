/*
 * Holds a cloud patient id string set by the constructor. getCloudPatientId returns it unchanged,
 * and there is no setter.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class RefreshCloudPatientIdEvent {
    private String cloudPatientId;

    public RefreshCloudPatientIdEvent(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public String getCloudPatientId() {
        return cloudPatientId;
    }
}
