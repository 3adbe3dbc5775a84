/*
 * Plain holder for a prescription channel: its display text, its code, and whether it is the
 * default channel.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public class DrugChannelTypeModel {
    private String channelType;
    private String channelTypeCode;
    private boolean ifDefaultChannelType;

    public DrugChannelTypeModel() {

    }

    /**
     * The code comes first and the display text second, the reverse of the field order.
     * ifDefaultChannelType stays false with either constructor until its setter is called.
     */
    public DrugChannelTypeModel(String channelTypeCode, String channelType) {
        this.channelTypeCode = channelTypeCode;
        this.channelType = channelType;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelTypeCode() {
        return channelTypeCode;
    }

    public void setChannelTypeCode(String channelTypeCode) {
        this.channelTypeCode = channelTypeCode;
    }

    public boolean isIfDefaultChannelType() {
        return ifDefaultChannelType;
    }

    public void setIfDefaultChannelType(boolean ifDefaultChannelType) {
        this.ifDefaultChannelType = ifDefaultChannelType;
    }
}
