/*
 * Two public string fields, read and written directly with no accessors.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

public class BlacklistBean {
    public String blacklistStatus;
    public String cloudUserId;
}
