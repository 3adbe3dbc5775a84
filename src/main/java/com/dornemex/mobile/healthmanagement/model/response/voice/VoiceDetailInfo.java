/*
 * Carries the detail of one voice product for display; like the list entries, it has only getters
 * and no setters.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import java.io.Serializable;
import java.util.List;

/**
 * 语音产品详情
 */
public class VoiceDetailInfo implements Serializable {

    private String title;
    private String description;
    private String thumbnail;
    private double price;
    /**
     * Stays null unless the answer supplied the list, so check it before iterating.
     */
    private List<VoiceCourseType> selectedVoiceTypes;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public List<VoiceCourseType> getSelectedVoiceTypes() {
        return selectedVoiceTypes;
    }
}
