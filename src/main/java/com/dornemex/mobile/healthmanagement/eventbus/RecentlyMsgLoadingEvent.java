/*
 * One public boolean isLoading, false until a caller sets it.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class RecentlyMsgLoadingEvent {
    public boolean isLoading;
}
