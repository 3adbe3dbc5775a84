/*
 * Extends BaseResponse with a list of VideoDetailInfo entries, each pairing a video call id with a
 * message id and a long msgTime.
 */
package com.dornemex.mobile.healthmanagement.model.response.videoCall;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.List;

public class VideoCallBehavoirInfo extends BaseResponse {

    public List<VideoDetailInfo> appVideoCallInfo;

    public class VideoDetailInfo {
        public String videoCallId;
        public long msgTime;
        public String msgId;
    }
}
