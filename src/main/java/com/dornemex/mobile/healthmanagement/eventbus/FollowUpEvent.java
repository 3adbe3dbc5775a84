/*
 * Stateless class; only its type can tell it apart from others.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class FollowUpEvent {
}
