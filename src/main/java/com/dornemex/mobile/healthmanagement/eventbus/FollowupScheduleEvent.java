/*
 * Stateless class whose explicit no-argument constructor does no more than a default one.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class FollowupScheduleEvent {
    public FollowupScheduleEvent() {
    }
}
