/*
 * Carries the new personal introduction text through its single setter.
 */
package com.dornemex.mobile.healthmanagement.model.request.accountsetting;

/**
 * 修改个人简介请求参数
 */
public class AlterIntroReq {

    private String introduction;

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }
}
