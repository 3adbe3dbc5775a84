/*
 * Stand-in for Zego LiveRoom's ZegoRoomMessage (com.zego.zegoliveroom), a video-call service that
 * is not rebuilt: a room chat message; the stand-in delivers none.
 */
package com.zego.zegoliveroom.entity;

public class ZegoRoomMessage {
}
