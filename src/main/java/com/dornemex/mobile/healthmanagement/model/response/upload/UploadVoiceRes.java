/*
 * Adds the uploaded voice's resource url to BaseResponse; SaveProductReq has a matching
 * setResourceUrl.
 */
package com.dornemex.mobile.healthmanagement.model.response.upload;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

/**
 * 上传语音的返回
 */
public class UploadVoiceRes extends BaseResponse {

    private String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }
}
