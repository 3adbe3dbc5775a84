/*
 * Carries the new speciality text through its single setter.
 */
package com.dornemex.mobile.healthmanagement.model.request.accountsetting;

/**
 * 修改擅长请求参数
 */
public class AlterSpecailityReq {

    private String speciality;

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }
}
