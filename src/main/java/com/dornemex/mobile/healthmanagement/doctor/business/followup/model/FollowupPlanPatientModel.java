/*
 * Carries one patient's entry under a follow-up plan as a plain serializable holder. It only has
 * getters and setters, with no data-binding notifications and no checks, so each value is returned
 * exactly as it was set.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import java.io.Serializable;

/**
 * @desc 随访计划下的病人数据模型
 */

public class FollowupPlanPatientModel implements Serializable {


    private String avatar;//病人头像
    /**
     * A String here, whereas FollowupPlanModel keeps its patient count as an int, so moving values
     * between the two needs a conversion.
     */
    private String patientCount;//确诊病人数
    /**
     * Kept as the raw integer code. This class does not convert it to any enum or text.
     */
    private int accessPlanStatus;//随访计划病人状态
    /**
     * Stored as text, and this class does not parse or check its format.
     */
    private String startDate;//开始时间
    private String cloudPatientId;//云端病人id
    private String cloudUserId;//云端病人userid
    private String name;//病人名字
    private String accessPlanId;//随访计划id
    /**
     * Sits next to accessPlanId, which names the plan. This id is held separately for the
     * patient's own entry under that plan.
     */
    private String patientAccessPlanId;//随访计划病人id


    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPatientCount() {
        return patientCount;
    }

    public void setPatientCount(String patientCount) {
        this.patientCount = patientCount;
    }

    public int getAccessPlanStatus() {
        return accessPlanStatus;
    }

    public void setAccessPlanStatus(int accessPlanStatus) {
        this.accessPlanStatus = accessPlanStatus;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCloudPatientId() {
        return cloudPatientId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccessPlanId() {
        return accessPlanId;
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
    }

    public String getPatientAccessPlanId() {
        return patientAccessPlanId;
    }

    public void setPatientAccessPlanId(String patientAccessPlanId) {
        this.patientAccessPlanId = patientAccessPlanId;
    }
}
