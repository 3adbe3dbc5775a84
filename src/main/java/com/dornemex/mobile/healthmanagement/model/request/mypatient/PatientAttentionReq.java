/*
 * Request holder with three public fields: an operation type and two identifiers.
 */
package com.dornemex.mobile.healthmanagement.model.request.mypatient;

/**
 * 我的患者，患者关注的请求类
 */

public class PatientAttentionReq {
    public int operateType;
    public String cloudPatientId;
    public String cloudUserId;
}
