/*
 * Holds a call id, a room id and an ImInfo of four strings; ImInfo is non-static and tied to an
 * enclosing instance.
 */
package com.dornemex.mobile.healthmanagement.model.response.videoCall;

public class VideoCallArgs {
    public String videoCallId;
    public String roomId;
    public ImInfo imInfo;

    public class ImInfo {
        public String privateMapKey;
        public String streamId;
        public String userId;
        public String userSig;
    }
}
