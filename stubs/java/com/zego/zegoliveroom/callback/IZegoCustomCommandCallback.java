/*
 * Stand-in for Zego LiveRoom's IZegoCustomCommandCallback (com.zego.zegoliveroom), a video-call
 * service that is not rebuilt: tells the sender whether a custom command was delivered (0).
 */
package com.zego.zegoliveroom.callback;

public interface IZegoCustomCommandCallback {
    void onSendCustomCommand(int errorCode, String roomID);
}
