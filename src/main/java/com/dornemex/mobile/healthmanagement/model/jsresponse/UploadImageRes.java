/*
 * Carries the server id of an uploaded image; the value is only set here.
 */
package com.dornemex.mobile.healthmanagement.model.jsresponse;

/**
 * 上传图片的H5返回数据
 */
public class UploadImageRes {

    private String serverId;

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
