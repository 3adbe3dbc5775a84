/*
 * One public int position, which stays 0 until a caller assigns it.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

public class ChangeChattingTabEvent {
    public int position;
}
