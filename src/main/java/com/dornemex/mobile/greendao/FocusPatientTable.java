/*
 * Holds one patient row that greenDAO stores in FOCUS_PATIENT_TABLE through FocusPatientTableDao,
 * and that list code can show as a QuickItemModel.ItemModel. Fields are set by the all-fields
 * constructor when a row is read, or by the setters. isNameLetter classifies the record by the
 * first character of its acronym.
 */
package com.dornemex.mobile.greendao;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class FocusPatientTable implements QuickItemModel.ItemModel {

    /**
     * Stays null until the row is inserted. The DAO then copies SQLite's assigned row id back in.
     */
    @Id(autoincrement = true)
    private Long id;

    private String cloudUserId;

    private String cloudPatientId;

    private String name;

    private String acronym;

    private String phone;

    private String gender;

    private int age;

    private String avatar;

    private boolean isFocusLabel;

    /**
     * Parameter order matches the columns read by FocusPatientTableDao.readEntity, so the two must
     * change together.
     */
    public FocusPatientTable(Long id, String cloudUserId, String cloudPatientId, String name, String acronym, String phone, String gender, int age, String avatar, boolean isFocusLabel) {
        this.id = id;
        this.cloudUserId = cloudUserId;
        this.cloudPatientId = cloudPatientId;
        this.name = name;
        this.acronym = acronym;
        this.phone = phone;
        this.gender = gender;
        this.age = age;
        this.avatar = avatar;
        this.isFocusLabel = isFocusLabel;
    }

    public FocusPatientTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCloudUserId() {
        return this.cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getCloudPatientId() {
        return this.cloudPatientId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAcronym() {
        return this.acronym;
    }

    public void setAcronym(String acronym) {
        this.acronym = acronym;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public boolean getIsFocusLabel() {
        return this.isFocusLabel;
    }

    public void setIsFocusLabel(boolean isFocusLabel) {
        this.isFocusLabel = isFocusLabel;
    }

    /**
     * Whether the acronym starts with a Latin letter, so the patient files under that letter.
     */
    public boolean isNameLetter() {
        // String.matches needs the whole string to match, so .* accepts any tail after the first
        // letter. For example, "zs" gives true, while "1ab", "" and null give false, as does any
        // first character outside A to Z in either case.
        return acronym != null && acronym.matches("^[A-Za-z].*");
    }
}
