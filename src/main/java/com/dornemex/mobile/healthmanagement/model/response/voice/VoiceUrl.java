/*
 * Carries the resource address that comes back once a product voice file is uploaded.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import java.io.Serializable;

/**
 * 上传产品语音的返回
 */
public class VoiceUrl implements Serializable {

    private String resourceUrl;

    public String getResourceUrl() {
        return resourceUrl;
    }
}
