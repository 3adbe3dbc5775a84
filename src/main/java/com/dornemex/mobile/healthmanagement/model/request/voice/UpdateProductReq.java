/*
 * Describes changes to an existing voice product identified by voiceId, with the editable fields
 * of SaveProductReq except the resource url and duration. Only businessType has a getter; every
 * other field is write-only here.
 */
package com.dornemex.mobile.healthmanagement.model.request.voice;

import java.util.List;

/**
 * 修改语音产品请求参数
 */
public class UpdateProductReq {

    /**
     * Picks the product to change, and stays null if it is never set.
     */
    private String voiceId;
    private String businessType;
    private String title;
    private String description;
    private double price;
    private String thumbnail;
    private List<String> selectedVoiceTypeIdList;

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setSelectedVoiceTypeIdList(List<String> selectedVoiceTypeIdList) {
        this.selectedVoiceTypeIdList = selectedVoiceTypeIdList;
    }
}
