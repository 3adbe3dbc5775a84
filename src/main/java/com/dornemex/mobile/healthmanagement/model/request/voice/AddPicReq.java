/*
 * Holds a business type and the image as a String, both filled by setters before use.
 */
package com.dornemex.mobile.healthmanagement.model.request.voice;

/**
 * 上传封面图请求参数
 */
public class AddPicReq {

    private String businessType;
    private String imgFile;

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }
}
