/*
 * Two String settings for video consulting, each behind a getter and setter and null until set;
 * the communicate time stays text and is not parsed here. Serializable because GetAppPermissionRes
 * writes it through default serialization.
 */
package com.dornemex.mobile.healthmanagement.model.response.videoCall;

import java.io.Serializable;

public class VideoConsultServiceConfig implements Serializable {
    private String videoServiceManufacturer;
    private String videoConsultCommunicateTime;

    public String getVideoServiceManufacturer() {
        return videoServiceManufacturer;
    }

    public void setVideoServiceManufacturer(String videoServiceManufacturer) {
        this.videoServiceManufacturer = videoServiceManufacturer;
    }

    public String getVideoConsultCommunicateTime() {
        return videoConsultCommunicateTime;
    }

    public void setVideoConsultCommunicateTime(String videoConsultCommunicateTime) {
        this.videoConsultCommunicateTime = videoConsultCommunicateTime;
    }
}
