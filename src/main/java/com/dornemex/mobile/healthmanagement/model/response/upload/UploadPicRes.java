/*
 * Returns the thumbnail value given back for an uploaded picture.
 */
package com.dornemex.mobile.healthmanagement.model.response.upload;

import java.io.Serializable;

/**
 * 上传图片的返回
 */
public class UploadPicRes implements Serializable {

    private String thumbnail;

    public String getThumbnail() {
        return thumbnail;
    }
}
