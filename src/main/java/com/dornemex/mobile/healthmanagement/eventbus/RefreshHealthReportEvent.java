/*
 * Two public string fields, both null until a caller assigns them.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class RefreshHealthReportEvent {
    public String cloudUserId;
    public String blacklistStatus;
}
