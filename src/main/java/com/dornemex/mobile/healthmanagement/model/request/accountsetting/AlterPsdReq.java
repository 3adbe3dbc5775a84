/*
 * Pairs the new password with the verification code for a password change; both are set only.
 */
package com.dornemex.mobile.healthmanagement.model.request.accountsetting;

/**
 * 修改密码请求参数
 */
public class AlterPsdReq {

    private String newPwd;
    private String vcode;

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
