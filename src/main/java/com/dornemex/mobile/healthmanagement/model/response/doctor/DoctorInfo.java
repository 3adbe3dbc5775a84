/*
 * Bean describing one doctor's profile: names, department and hospital, titles, profile texts,
 * phone, image and QR URLs, client identifiers and several flags, with a getter and setter for
 * every instance field. It is Serializable with a fixed serialVersionUID, and it can be used
 * wherever QuickItemModel.ItemModel is expected. Every String field starts null and every boolean
 * starts false. No setter validates, trims or copies its argument, so each getter returns exactly
 * what was last set.
 */
package com.dornemex.mobile.healthmanagement.model.response.doctor;

import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class DoctorInfo implements Serializable, QuickItemModel.ItemModel{
    private String doctorAvatar; //头像地址
    private String doctorName;
    private String doctorOpenId;
    private String deptName;
    private String deptIconUrl;
    private String hospitalName;
    private String jobTitle;
    /**
     * Boolean flag read through isEnableDtrInfoUpdate and false until set.
     */
    private boolean enableDtrInfoUpdate;
    private String introduction;//简介
    private String gender;
    /**
     * Read through isContinuePrescriptionStatus, so bean-style mapping sees the property
     * continuePrescriptionStatus; it is false unless set.
     */
    private boolean continuePrescriptionStatus;
    /**
     * jobTitle and doctorTitle are separate fields with separate accessors; nothing here keeps
     * them in step.
     */
    private String doctorTitle;
    private String phone;

    /**
     * The three QR URL fields are independent strings; setting one leaves the other two untouched.
     */
    private String alipayQrUrl;

    private String weiXinQrUrl;

    private String qrUrl;

    /**
     * Fixed stream identifier: keeping it unchanged lets objects written before a field is added
     * or removed still deserialize, while changing it makes earlier serialized instances fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -7956548364120858557L;

    /**
     * Not marked transient, so, like every field here, it is written out whenever a DoctorInfo is
     * serialized.
     */
    private String appSecret;

    private String clientId;

    private String tenantDeptId;

    private String speciality;//擅长

    private String keywordReply;//自动回复

    /**
     * Exposed through isShowHall and setShowHall; false by default.
     */
    private boolean showHall;

    public String getDeptIconUrl() {
        return deptIconUrl;
    }

    public void setDeptIconUrl(String deptIconUrl) {
        this.deptIconUrl = deptIconUrl;
    }

    public boolean isShowHall() {
        return showHall;
    }

    public void setShowHall(boolean showHall) {
        this.showHall = showHall;
    }

    public String getSpeciality() {
        return speciality;
    }

    public void setSpeciality(String speciality) {
        this.speciality = speciality;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getKeywordReply() {
        return keywordReply;
    }

    public void setKeywordReply(String keywordReply) {
        this.keywordReply = keywordReply;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDoctorAvatar() {
        return doctorAvatar;
    }

    public void setDoctorAvatar(String doctorAvatar) {
        this.doctorAvatar = doctorAvatar;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDoctorOpenId() {
        return doctorOpenId;
    }

    public void setDoctorOpenId(String doctorOpenId) {
        this.doctorOpenId = doctorOpenId;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public boolean isEnableDtrInfoUpdate() {
        return enableDtrInfoUpdate;
    }

    public void setEnableDtrInfoUpdate(boolean enableDtrInfoUpdate) {
        this.enableDtrInfoUpdate = enableDtrInfoUpdate;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public boolean isContinuePrescriptionStatus() {
        return continuePrescriptionStatus;
    }

    public void setContinuePrescriptionStatus(boolean continuePrescriptionStatus) {
        this.continuePrescriptionStatus = continuePrescriptionStatus;
    }

    public String getAlipayQrUrl() {
        return alipayQrUrl;
    }

    public void setAlipayQrUrl(String alipayQrUrl) {
        this.alipayQrUrl = alipayQrUrl;
    }

    public String getWeiXinQrUrl() {
        return weiXinQrUrl;
    }

    public void setWeiXinQrUrl(String weiXinQrUrl) {
        this.weiXinQrUrl = weiXinQrUrl;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getTenantDeptId() {
        return tenantDeptId;
    }

    public void setTenantDeptId(String tenantDeptId) {
        this.tenantDeptId = tenantDeptId;
    }

    public String getDoctorTitle() {
        return doctorTitle;
    }

    public void setDoctorTitle(String doctorTitle) {
        this.doctorTitle = doctorTitle;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
