/*
 * Stand-in for Zego LiveRoom's IZegoLivePublisherCallback (com.zego.zegoliveroom), a video-call
 * service that is not rebuilt: events of the stream this side publishes.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.AuxData;
import com.zego.zegoliveroom.entity.ZegoStreamQuality;

import java.util.HashMap;

public interface IZegoLivePublisherCallback {
    AuxData onAuxCallback(int dataLen);

    void onCaptureVideoSizeChangedTo(int width, int height);

    void onPublishQualityUpdate(String streamID, ZegoStreamQuality quality);

    /** stateCode 0: the stream is published; info holds its streamID and title. */
    void onPublishStateUpdate(int stateCode, String streamID, HashMap<String, Object> info);

    void onMixStreamConfigUpdate(int stateCode, String mixStreamID, HashMap<String, Object> info);

    void onJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);
}
