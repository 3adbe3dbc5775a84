/*
 * Asks for configuration entries by a list of codes for one cloud user.
 */
package com.dornemex.mobile.healthmanagement.model.request.config;

/**
 * 获取配置项请求参数
 */
public class GetConfigListReq {

    /**
     * The array is kept as given, not copied.
     */
    private String[] codeList;
    private String cloudUserId;

    public void setCodeList(String[] codeList) {
        this.codeList = codeList;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }
}
