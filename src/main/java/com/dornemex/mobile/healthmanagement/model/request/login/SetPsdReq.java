/*
 * Carries the new password when one is first set.
 */
package com.dornemex.mobile.healthmanagement.model.request.login;

/**
 * 设置密码请求参数
 */
public class SetPsdReq {

    private String newPwd;

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
