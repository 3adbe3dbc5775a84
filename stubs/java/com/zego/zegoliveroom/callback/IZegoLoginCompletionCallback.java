/*
 * Stand-in for Zego LiveRoom's IZegoLoginCompletionCallback (com.zego.zegoliveroom), a video-call
 * service that is not rebuilt: the outcome of a room login (0 when it worked) and the streams
 * already in the room.
 */
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoLoginCompletionCallback {
    void onLoginCompletion(int errorCode, ZegoStreamInfo[] streams);
}
