/*
 * Stand-in for Zego LiveRoom's ZegoStreamInfo (com.zego.zegoliveroom), a video-call service that is
 * not rebuilt: a stream published in the room.
 */
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String streamID;
}
