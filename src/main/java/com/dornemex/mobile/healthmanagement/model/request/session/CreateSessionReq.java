/*
 * Pairs a doctor openId with a patient's cloud user id as the request for creating a session. Both
 * values are set at construction and can be replaced through setters.
 */
package com.dornemex.mobile.healthmanagement.model.request.session;

/**
 * Description:创建会话请求类
 */

public class CreateSessionReq {

    /**
     * 医生openId
     */
    private String doctorOpenId;
    /**
     * 患者id
     */
    private String cloudUserId;

    public CreateSessionReq(String doctorOpenId, String cloudUserId) {
        this.doctorOpenId = doctorOpenId;
        this.cloudUserId = cloudUserId;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getDoctorOpenId() {
        return doctorOpenId;
    }

    public void setDoctorOpenId(String doctorOpenId) {
        this.doctorOpenId = doctorOpenId;
    }
}
