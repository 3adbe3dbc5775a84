/*
 * Holds one voice path string, set by the constructor and returned unchanged by getVoicePath.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

// 播放语音消息
public class PlayVoiceEvent {
    private String voicePath;

    public PlayVoiceEvent(String voicePath) {
        this.voicePath = voicePath;
    }

    public String getVoicePath() {
        return voicePath;
    }
}
