/*
 * Stand-in for Zego LiveRoom's IZegoRoomCallback (com.zego.zegoliveroom), a video-call service that
 * is not rebuilt: events of the room: streams added (2001) or removed (2002) and custom commands.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoRoomCallback {
    void onDisconnect(int errorCode, String roomID);

    void onKickOut(int reason, String roomID);

    void onRecvCustomCommand(String fromUserID, String fromUserName, String content, String roomID);

    void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID);

    void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID);

    void onTempBroken(int errorCode, String roomID);

    void onReconnect(int errorCode, String roomID);
}
