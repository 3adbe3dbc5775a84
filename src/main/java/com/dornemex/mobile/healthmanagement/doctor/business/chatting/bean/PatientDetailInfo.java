/*
 * Data holder for a patient's profile fields, holding age and focus status as numbers, a binding
 * flag, and a list of labels, each with an id, a name and an added flag.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.chatting.bean;

import java.util.List;

public class PatientDetailInfo {

    public String healthcardNo;
    public String patientName;
    public String gender;
    public String phone;
    public String avatar;
    public String blacklistStatus;
    public String tenantId;

    public int age;
    public int focusStatus;
    public boolean isBinding;
    public List<PatientLabel> labelList;

    public class PatientLabel {

        public String doctorLabelId;
        public String labelName;
        public boolean isAdd;
    }

}
