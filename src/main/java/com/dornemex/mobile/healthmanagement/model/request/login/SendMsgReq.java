/*
 * Carries the phone number that the verification code goes to.
 */
package com.dornemex.mobile.healthmanagement.model.request.login;

/**
 * 发送验证码请求参数
 */
public class SendMsgReq {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
