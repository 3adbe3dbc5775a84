/*
 * Describes a new voice product: title, description, price, thumbnail, the uploaded resource url,
 * a duration and the chosen voice type ids. Only businessType and thumbnail have getters, so code
 * holding the request can read those two back after filling it.
 */
package com.dornemex.mobile.healthmanagement.model.request.voice;

import java.util.List;

/**
 * 保存语音产品请求参数
 */
public class SaveProductReq {

    private String businessType;
    private String title;
    private String description;
    /**
     * Price is a double, so an amount such as 0.1 is held as a binary approximation rather than an
     * exact decimal.
     */
    private double price;
    private String thumbnail;
    private String resourceUrl;
    /**
     * Duration is kept as a String, not as a number.
     */
    private String duration;
    private List<String> selectedVoiceTypeIdList;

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setResourceUrl(String resourceUrl) {
        this.resourceUrl = resourceUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setSelectedVoiceTypeIdList(List<String> selectedVoiceTypeIdList) {
        this.selectedVoiceTypeIdList = selectedVoiceTypeIdList;
    }
}
