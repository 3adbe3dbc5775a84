/*
 * Holds a video call message: doctor content, cloud user content and the call id, all as strings.
 * The constructor from MessageBody.Msg.VideoCallType copies the three values unchanged. The empty
 * constructor leaves them null for the setters to fill.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  视频通话消息类型
 */

public class VideoCallType {

    /**
     * 医生信息
     */
    private String doctorContent;

    /**
     * 云用户信息
     */
    private String cloudUserContent;

    /**
     * 视频通话id
     */
    private String videoCallId;

    public VideoCallType(){

    }

    /**
     * Nothing is parsed here, so doctorContent and cloudUserContent stay as the raw strings the
     * message carries.
     */
    public VideoCallType(MessageBody.Msg.VideoCallType videoCallType){
        doctorContent = videoCallType.getDoctorContent();
        cloudUserContent = videoCallType.getCloudUserContent();
        videoCallId = videoCallType.getVideoCallId();
    }

    public String getCloudUserContent() {
        return cloudUserContent;
    }

    public void setCloudUserContent(String cloudUserContent) {
        this.cloudUserContent = cloudUserContent;
    }

    public String getDoctorContent() {
        return doctorContent;
    }

    public void setDoctorContent(String doctorContent) {
        this.doctorContent = doctorContent;
    }

    public String getVideoCallId() {
        return videoCallId;
    }

    public void setVideoCallId(String videoCallId) {
        this.videoCallId = videoCallId;
    }
}
