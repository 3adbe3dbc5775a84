/*
 * Holds the login fields: the phone with either a password or a verification code, and both push
 * ids. Every field is set only.
 */
package com.dornemex.mobile.healthmanagement.model.request.login;

/**
 * 登录请求参数
 */
public class LoginReq {

    private String phone;
    private String password;
    private String vcode;
    /**
     * Sends the same two push ids as SetPushIdReq, so the login request can carry them together.
     */
    private String pushClientId;
    private String brandEquipmentModelPushId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setPushClientId(String pushClientId) {
        this.pushClientId = pushClientId;
    }

    public void setBrandEquipmentModelPushId(String brandEquipmentModelPushId) {
        this.brandEquipmentModelPushId = brandEquipmentModelPushId;
    }
}
