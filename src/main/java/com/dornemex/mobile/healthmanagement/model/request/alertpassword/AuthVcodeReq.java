/*
 * Pairs a phone number with the verification code to be checked; both are set only.
 */
package com.dornemex.mobile.healthmanagement.model.request.alertpassword;

/**
 * 校验验证码请求参数
 */
public class AuthVcodeReq {

    private String phone;
    private String vcode;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
