/*
 * Wraps the picture address of an image message, either copied from a MessageBody.Msg.ImgType or
 * set directly.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  图片消息类型
 */

public class ImgType {

    /**
     * 图片地址
     */
    private String picUrl;

    public ImgType(){

    }

    /**
     * Reads the address through the message's getter, unchanged.
     */
    public ImgType(MessageBody.Msg.ImgType imgType){
        picUrl = imgType.getPicUrl();
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
