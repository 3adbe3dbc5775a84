/*
 * Observable patient record for Android data binding, also usable as a list item and serializable.
 * Every getter is @Bindable, and every setter stores its value and then calls
 * notifyPropertyChanged with the matching BR ID, so bound views pick up each change. The fields
 * cover the health card number, name and patient name, gender, age, cloud user ID, tenant and
 * hospital, and avatar.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class PatientInfo extends BaseObservable implements Serializable, QuickItemModel.ItemModel {
    private String healthcardNo;
    private String name;
    private String gender;
    private int    age; // 年龄
    private String cloudUserId; // 病人的患者标识
    private String tenantId;      //医院ID
    private String hospitalName;  // 医院名称
    private String avatar; // 患者头像
    /**
     * Kept apart from name; each has its own getter, setter and BR ID, so setting one never
     * updates the other.
     */
    private String patientName;

    @Bindable
    public String getHealthcardNo() {
        return healthcardNo;
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    @Bindable
    public int getAge() {
        return age;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getHospitalName() {
        return hospitalName;
    }

    @Bindable
    public String getTenantId() {
        return tenantId;
    }

    @Bindable
    public String getAvatar() {
        return avatar;
    }

    @Bindable
    public String getCloudUserId() {
        return cloudUserId;
    }


    /**
     * Each setter assigns the field before notifying, so a listener that reads the getter in its
     * callback sees the new value.
     */
    public void setHealthcardNo(String healthcardNo) {
        this.healthcardNo = healthcardNo;
        notifyPropertyChanged(BR.healthCardNo);
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        notifyPropertyChanged(BR.avatar);
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
        notifyPropertyChanged(BR.cloudUserId);
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
        notifyPropertyChanged(BR.tenantId);
    }

    /**
     * Age is a primitive int, so it reads 0 until set.
     */
    public void setAge(int age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }
}
