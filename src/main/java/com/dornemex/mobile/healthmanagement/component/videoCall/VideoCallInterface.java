/*
 * Declares an interface for video calls with no methods.
 */
package com.dornemex.mobile.healthmanagement.component.videoCall;

public interface VideoCallInterface {
}
