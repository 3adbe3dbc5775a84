/*
 * Carries a cloud user id and a block flag. The two-argument constructor also derives
 * blacklistStatus, with false giving "0". The no-argument constructor sets nothing, and fields
 * assigned directly are not kept in sync.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class UpdateBlacklistIconEvent {
    public String cloudUserId;
    public boolean isBlock;
    /**
     * "1" when blacklisted, the form the health report reads.
     */
    public String blacklistStatus;

    public UpdateBlacklistIconEvent() {
    }

    public UpdateBlacklistIconEvent(String cloudUserId, boolean isBlock) {
        this.cloudUserId = cloudUserId;
        this.isBlock = isBlock;
        this.blacklistStatus = isBlock ? "1" : "0";
    }
}
