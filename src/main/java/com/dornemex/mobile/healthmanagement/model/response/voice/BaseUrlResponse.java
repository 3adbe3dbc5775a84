/*
 * Adds one read-only url to BaseResponse's code and description; getData still returns null.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

/**
 * 动态链接的返回
 */
public class BaseUrlResponse extends BaseResponse {

    private String url;

    public String getUrl() {
        return url;
    }
}
