/*
 * Bundles a RefreshRecentlyType with a hideAppointment flag. The only constructor requires both,
 * the getters read them, and neither can change afterwards.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class RefreshMainTabEvent {
    private boolean hideAppointment;
    private RefreshRecentlyType type;

    public RefreshMainTabEvent(RefreshRecentlyType type, boolean hideAppointment) {
        this.type = type;
        this.hideAppointment = hideAppointment;
    }

    public RefreshRecentlyType getType() {
        return type;
    }

    public boolean isHideAppointment() {
        return hideAppointment;
    }
}
