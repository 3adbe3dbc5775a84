/*
 * Stand-in for Zego LiveRoom's ZegoBigRoomMessage (com.zego.zegoliveroom), a video-call service
 * that is not rebuilt: a message to a large room; the stand-in delivers none.
 */
package com.zego.zegoliveroom.entity;

public class ZegoBigRoomMessage {
}
