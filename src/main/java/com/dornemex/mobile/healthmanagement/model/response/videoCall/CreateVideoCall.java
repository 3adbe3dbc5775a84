/*
 * Serializable record of a created video call: session id, call id, livepush and liveplay strings.
 */
package com.dornemex.mobile.healthmanagement.model.response.videoCall;

import java.io.Serializable;

public class CreateVideoCall implements Serializable{
    public String sessionId;
    public String videoCallId;
    public String livepush;
    public String liveplay;
}
