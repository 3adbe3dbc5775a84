/*
 * Stand-in for Zego LiveRoom's ZegoAvConfig (com.zego.zegoliveroom), a video-call service that is
 * not rebuilt: the video preset (a level); the stand-in captures no video.
 */
package com.zego.zegoliveroom.constants;

public class ZegoAvConfig {

    public ZegoAvConfig(int level) {
    }
}
