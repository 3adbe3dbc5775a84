/*
 * Declares an enum for video call events that has no constants.
 */
package com.dornemex.mobile.healthmanagement.component.videoCall;

public enum VideoCallEvent {
}
