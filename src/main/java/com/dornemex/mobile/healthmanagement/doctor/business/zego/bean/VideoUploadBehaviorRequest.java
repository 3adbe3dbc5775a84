/*
 * Request body that pairs a VideoUploadBehavior with the actor type, the video call id and the
 * change time of one call event.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.zego.bean;

public class VideoUploadBehaviorRequest {
    public String userType; //DOCTOR CLOUD_USER SYS
    public VideoUploadBehavior behavior;
    public String videoCallId;
    public long changeTime; //产生改变的时间
}
