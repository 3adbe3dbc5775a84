/*
 * A patient in the doctor's own list, with id, name, gender, avatar, age and a focus label. Age is
 * an Integer, so it can be null where a primitive would read as 0, and focusLabel can be set but
 * has no getter here.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

import java.io.Serializable;

/**
 * 我的患者
 */
public class MyPatient implements Serializable {

    private String cloudUserId;
    private String name;
    private String gender;
    private String avatar;
    private Integer age;
    private String focusLabel;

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

    /**
     * Unboxing this into an int throws NullPointerException when age is null.
     */
    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setFocusLabel(String focusLabel) {
        this.focusLabel = focusLabel;
    }
}
