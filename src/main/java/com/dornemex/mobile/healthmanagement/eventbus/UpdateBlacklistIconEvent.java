package com.dornemex.mobile.healthmanagement.eventbus;

/**
 * The public fields are set in the constructor but can still be reassigned later.
 */
public class UpdateBlacklistIconEvent {
    public String cloudUserId;
    public boolean isBlock;

    public UpdateBlacklistIconEvent(String cloudUserId, boolean isBlock) {
        this.cloudUserId = cloudUserId;
        this.isBlock = isBlock;
    }
}
