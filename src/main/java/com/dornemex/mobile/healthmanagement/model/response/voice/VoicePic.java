/*
 * Carries the thumbnail address that comes back once a product picture is uploaded.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import java.io.Serializable;

/**
 * 上传产品图片的返回
 */
public class VoicePic implements Serializable {

    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }
}
