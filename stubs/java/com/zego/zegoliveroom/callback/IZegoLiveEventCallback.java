/*
 * Stand-in for Zego LiveRoom's IZegoLiveEventCallback (com.zego.zegoliveroom), a video-call service
 * that is not rebuilt: events of the connection; the stand-in has none to report.
 */
package com.zego.zegoliveroom.callback;

import java.util.HashMap;

public interface IZegoLiveEventCallback {
    void onLiveEvent(int event, HashMap<String, String> info);
}
