/*
 * Holds a voice message: the download address of its audio and its duration, copied from a
 * MessageBody.Msg.VoiceType or set directly.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

public class VoiceType {

    /**
     *  音频下载地址
     */
    private String voiceUrl;

    /**
     *  音频时长
     */
    private long duration;

    public VoiceType(){

    }

    /**
     * duration is kept as a long in whatever unit the message gives, with no conversion.
     */
    public VoiceType(MessageBody.Msg.VoiceType voiceType){
        voiceUrl = voiceType.getVoiceUrl();
        duration = voiceType.getDuration();
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
