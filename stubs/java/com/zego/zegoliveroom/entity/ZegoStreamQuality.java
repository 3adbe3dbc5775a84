/*
 * Stand-in for Zego LiveRoom's ZegoStreamQuality (com.zego.zegoliveroom), a video-call service that
 * is not rebuilt: the quality of a stream; the stand-in measures none.
 */
package com.zego.zegoliveroom.entity;

public class ZegoStreamQuality {
}
