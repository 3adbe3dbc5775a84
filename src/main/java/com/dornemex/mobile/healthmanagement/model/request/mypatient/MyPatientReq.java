/*
 * Holds one string value, paramsValue, for a my-patient medical record request, with a plain
 * getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.request.mypatient;

/**
 * 我的患者，病历的请求类
 */

public class MyPatientReq {
    private String paramsValue;

    public String getParamsValue() {
        return paramsValue;
    }

    public void setParamsValue(String paramsValue) {
        this.paramsValue = paramsValue;
    }

}
