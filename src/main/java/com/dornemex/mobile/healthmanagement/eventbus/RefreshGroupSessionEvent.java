/*
 * Empty class with no state; only its type carries meaning.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class RefreshGroupSessionEvent {
}
