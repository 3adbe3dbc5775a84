/*
 * Two public mutable fields, an event string and a VideoCallStatus, both null until assigned.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallStatus;

/**
 * ZegoAV Service回调
 */
public class VideoCallServiceListenerEvent {
    public String event;
    public VideoCallStatus status;
}
