/*
 * Holds one patient's profile, keyed by a cloud user id string, with name, gender, age, avatar and
 * phone. PatientInfoTableDao builds these from cursor rows through the full constructor and writes
 * them back through the getters. The caller must set the key before insert, because the database
 * does not assign it.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class PatientInfoTable {

    @Id
    private String cloudUserId;

    private String name;

    private String gender;

    /**
     * A primitive field, so an age never set is stored as 0.
     */
    private int age;

    private String avatar;

    private String phone;

    public PatientInfoTable(String cloudUserId, String name, String gender, int age, String avatar, String phone) {
        this.cloudUserId = cloudUserId;
        this.name = name;
        this.gender = gender;
        this.age = age;
        this.avatar = avatar;
        this.phone = phone;
    }

    public PatientInfoTable() {
    }

    public String getCloudUserId() {
        return this.cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return this.gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getAvatar() {
        return this.avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
