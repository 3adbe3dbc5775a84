/*
 * One patient row for group messages and patient picking, usable as a QuickItemModel.ItemModel.
 * Identity and profile fields have setters, while visit date, source, reward and read status are
 * read-only. isNameLetter looks at the acronym to decide whether the patient files under a letter.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.groupmessage;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import java.io.Serializable;

/**
 * 群发消息、患者选择中的患者
 */
public class PatientModel implements Serializable, QuickItemModel.ItemModel {

    private String cloudUserId;
    private String cloudPatientId;
    private String name;
    private String gender;
    private String avatar;
    /**
     * Age is a String here, unlike the Integer in MyPatient.
     */
    private String age;
    private String acronym;//姓名首字母
    private String date;//就诊时间
    private String source;//来源
    private String reward;//阅读时间
    private String status;//阅读状态：READ、UN_READ、SENDING

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getCloudPatientId() {
        return cloudPatientId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getAcronym() {
        return acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    /**
     * Whether the acronym starts with a Latin letter, so the patient files under that letter.
     */
    public boolean isNameLetter() {
        // matches needs the whole string to match, which is why the pattern ends in .*. For
        // example "Z" and "zh" give true, while "张", "1a" and an empty string give false. Null is
        // checked first and never reaches matches.
        return acronym != null && acronym.matches("^[A-Za-z].*");
    }

    public String getDate() {
        return date;
    }

    public String getSource() {
        return source;
    }

    public String getReward() {
        return reward;
    }

    public String getStatus() {
        return status;
    }
}
