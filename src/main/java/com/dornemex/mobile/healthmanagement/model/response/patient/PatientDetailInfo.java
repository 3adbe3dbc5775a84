package com.dornemex.mobile.healthmanagement.model.response.patient;

import java.util.List;

/**
 * Patient profile fields held as public members with no accessors or checks.
 */
public class PatientDetailInfo {
    /**
     * The int fields here read 0 until assigned.
     */
    public int age;
    public String avatar;
    public String blacklistStatus;
    public String cloudPatientId;
    public String cloudUserId;
    public int focusStatus;
    public String gender;
    public String healthcardNo;
    public int healthyInfoRatio;
    /**
     * The list and string fields stay null until assigned.
     */
    public List<PatientLabel> labelList;
    public String patientName;
    public String phone;
    public String tenantId;
}
