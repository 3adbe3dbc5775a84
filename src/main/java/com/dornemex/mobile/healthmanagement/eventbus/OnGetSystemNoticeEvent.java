/*
 * Stateless class with no members, distinguishable only by its type.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class OnGetSystemNoticeEvent {

}
