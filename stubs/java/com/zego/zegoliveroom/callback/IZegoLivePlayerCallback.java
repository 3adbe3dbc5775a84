/*
 * Stand-in for Zego LiveRoom's IZegoLivePlayerCallback (com.zego.zegoliveroom), a video-call
 * service that is not rebuilt: events of the streams this side plays.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamQuality;

public interface IZegoLivePlayerCallback {
    /** stateCode 0: the stream plays; otherwise it is not in the room. */
    void onPlayStateUpdate(int stateCode, String streamID);

    void onPlayQualityUpdate(String streamID, ZegoStreamQuality quality);

    void onInviteJoinLiveRequest(int seq, String fromUserID, String fromUserName, String roomID);

    void onVideoSizeChangedTo(String streamID, int width, int height);

    void onRecvEndJoinLiveCommand(String fromUserID, String fromUserName, String roomID);
}
