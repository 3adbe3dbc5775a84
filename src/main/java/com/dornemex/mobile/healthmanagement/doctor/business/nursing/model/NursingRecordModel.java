/*
 * Holds one nursing visit record as an observable, serializable bean: order and project
 * references, patient details, vital signs, nursing content text, image URL lists and four image
 * slots. Setters store the value and notify the matching BR id. The exception is the image slots,
 * which setImages fills together with no notification and whose getters are not @Bindable.
 * getPatientInfo assembles a PatientInfo from the patient fields on first read and caches it,
 * turning the text age into a number with parseAge.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.model.dto.PatientInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NursingRecordModel extends BaseObservable implements Serializable {
    private String nursingRecordId;
    private String tenantId;
    private String orderId;
    private String orderNursingItemId;
    private String patientName;
    private String patientAge;
    private String patientGerder;
    private String address;
    private String projectName;
    private String projectCoverPicUrl;
    private String projectPrice;
    /**
     * Temperature is a double, while pulse, respiration and both blood pressures are ints; all
     * read 0 until set.
     */
    private double temperature;
    private String nursingContent;
    private String createDateStr;
    private String planStartTimeAndEndTimeStr;
    private String healthcardNo;
    /**
     * A single URL string, separate from the agree slot filled by setImages; nothing here keeps
     * the two in step.
     */
    private String informedConsentImg;
    private String doctorName;
    private String hospitalName;
    private long createdDate;

    /**
     * Cache for getPatientInfo; it stays null until the first read or a setPatientInfo call.
     */
    private PatientInfo patientInfo;

    public NursingImageModel getImg1() {
        return img1;
    }

    public NursingImageModel getImg2() {
        return img2;
    }

    public NursingImageModel getAgree() {
        return agree;
    }

    public NursingImageModel getOther() {
        return other;
    }

    private NursingImageModel img1;
    private NursingImageModel img2;
    private NursingImageModel agree;
    private NursingImageModel other;


    @Bindable
    public String getNursingRecordId() {
        return nursingRecordId;
    }

    public void setNursingRecordId(String nursingRecordId) {
        this.nursingRecordId = nursingRecordId;
        notifyPropertyChanged(BR.nursingRecordId);
    }

    @Bindable
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
        notifyPropertyChanged(BR.tenantId);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getOrderNursingItemId() {
        return orderNursingItemId;
    }

    public void setOrderNursingItemId(String orderNursingItemId) {
        this.orderNursingItemId = orderNursingItemId;
        notifyPropertyChanged(BR.orderNursingItemId);
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    @Bindable
    public String getPatientAge() {
        return patientAge;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(BR.patientAge);
    }

    @Bindable
    public String getPatientGerder() {
        return patientGerder;
    }

    public void setPatientGerder(String patientGerder) {
        this.patientGerder = patientGerder;
        notifyPropertyChanged(BR.patientGerder);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
        notifyPropertyChanged(BR.projectName);
    }

    @Bindable
    public String getProjectCoverPicUrl() {
        return projectCoverPicUrl;
    }

    public void setProjectCoverPicUrl(String projectCoverPicUrl) {
        this.projectCoverPicUrl = projectCoverPicUrl;
        notifyPropertyChanged(BR.projectCoverPicUrl);
    }

    @Bindable
    public String getProjectPrice() {
        return projectPrice;
    }

    public void setProjectPrice(String projectPrice) {
        this.projectPrice = projectPrice;
        notifyPropertyChanged(BR.projectPrice);
    }

    @Bindable
    public double getTemperature() {
        return temperature;
    }

    public void setTemperature(double temperature) {
        this.temperature = temperature;
        notifyPropertyChanged(BR.temperature);
    }

    @Bindable
    public String getNursingContent() {
        return nursingContent;
    }

    public void setNursingContent(String nursingContent) {
        this.nursingContent = nursingContent;
        notifyPropertyChanged(BR.nursingContent);
    }

    @Bindable
    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
        notifyPropertyChanged(BR.createDateStr);
    }

    @Bindable
    public String getPlanStartTimeAndEndTimeStr() {
        return planStartTimeAndEndTimeStr;
    }

    public void setPlanStartTimeAndEndTimeStr(String planStartTimeAndEndTimeStr) {
        this.planStartTimeAndEndTimeStr = planStartTimeAndEndTimeStr;
        notifyPropertyChanged(BR.planStartTimeAndEndTimeStr);
    }

    @Bindable
    public String getHealthcardNo() {
        return healthcardNo;
    }

    public void setHealthcardNo(String healthcardNo) {
        this.healthcardNo = healthcardNo;
        notifyPropertyChanged(BR.healthcardNo);
    }

    @Bindable
    public String getInformedConsentImg() {
        return informedConsentImg;
    }

    public void setInformedConsentImg(String informedConsentImg) {
        this.informedConsentImg = informedConsentImg;
        notifyPropertyChanged(BR.informedConsentImg);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    @Bindable
    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
        notifyPropertyChanged(BR.hospitalName);
    }

    /**
     * The raw long is separate from createDateStr, and setting one does not update the other.
     */
    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(BR.createdDate);
    }

    @Bindable
    public long getCreatedDate() {
        return createdDate;
    }


    @Bindable
    public List<String> getOtherImgs() {
        return otherImgs;
    }

    public void setOtherImgs(List<String> otherImgs) {
        this.otherImgs = otherImgs;
        notifyPropertyChanged(BR.otherImgs);
    }

    /**
     * Both URL lists start empty rather than null, so a record built without them binds as having
     * no images. Their setters may still store null.
     */
    private List<String> nursingImgs = new ArrayList<>();

    private List<String> otherImgs = new ArrayList<>();

    @Bindable
    public List<String> getNursingImgs() {
        return nursingImgs;
    }

    public void setNursingImgs(List<String> nursingImgs) {
        this.nursingImgs = nursingImgs;
        notifyPropertyChanged(BR.nursingImgs);
    }

    private int pulse;

    @Bindable
    public int getPulse() {
        return pulse;
    }

    public void setPulse(int pulse) {
        this.pulse = pulse;
        notifyPropertyChanged(BR.pulse);
    }

    private int respiration;

    @Bindable
    public int getRespiration() {
        return respiration;
    }

    public void setRespiration(int respiration) {
        this.respiration = respiration;
        notifyPropertyChanged(BR.respiration);
    }

    private int systolicBloodPressure;

    @Bindable
    public int getSystolicBloodPressure() {
        return systolicBloodPressure;
    }

    public void setSystolicBloodPressure(int systolicBloodPressure) {
        this.systolicBloodPressure = systolicBloodPressure;
        notifyPropertyChanged(BR.systolicBloodPressure);
    }

    private int diastolicBloodPressure;

    @Bindable
    public int getDiastolicBloodPressure() {
        return diastolicBloodPressure;
    }

    public void setDiastolicBloodPressure(int diastolicBloodPressure) {
        this.diastolicBloodPressure = diastolicBloodPressure;
        notifyPropertyChanged(BR.diastolicBloodPressure);
    }

    // Built lazily from the record's own patient fields when not set explicitly
    @Bindable
    public PatientInfo getPatientInfo() {
        // The object is built only while the cache is null. After that, changes to patientAge,
        // patientGerder, patientName or healthcardNo do not reach it, and those setters notify
        // only their own BR id, not BR.patientInfo. Calling setPatientInfo(null) forces a rebuild
        // on the next read.
        if (patientInfo == null) {
            patientInfo = new PatientInfo();
            // A null or empty age becomes 0. Otherwise the leading whole number is used after
            // trimming: "35", "35y", " 35" and "35.5" give 35, and text without one gives 0.
            patientInfo.setAge(TextUtils.isEmpty(patientAge) ? 0 : parseAge(patientAge));
            // Gender, name and health card number are copied across unchanged, including null.
            patientInfo.setGender(patientGerder);
            patientInfo.setName(patientName);
            patientInfo.setHealthcardNo(healthcardNo);
        }
        return patientInfo;
    }

    /**
     * Reads an optional sign followed by as many digits as come next, then parses the text up to
     * the last digit, so the sign is kept.
     */
    private static int parseAge(String age) {
        String s = age.trim();
        // A sign counts only as the first character after trimming: "-5" gives -5, "+7" gives 7,
        // and a sign with no digits after it, such as "+", gives 0.
        int start = s.startsWith("+") || s.startsWith("-") ? 1 : 0;
        int end = start;
        // Character.isDigit also accepts other Unicode decimal digits, and Integer.parseInt reads
        // those too, so they parse the same way as ASCII digits.
        while (end < s.length() && Character.isDigit(s.charAt(end))) {
            end++;
        }
        // No digits after the optional sign, as in "abc" or "y35", leaves nothing to parse.
        if (end == start) {
            return 0;
        }
        try {
            // The substring holds only an optional sign and digits, so the one remaining failure
            // is a value outside int range. For example, "99999999999" falls into the catch and
            // becomes 0.
            return Integer.parseInt(s.substring(0, end));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Replaces the cached PatientInfo and notifies BR.patientInfo. The supplied object is used as
     * it is, and this record's own patient fields are not updated from it.
     */
    public void setPatientInfo(PatientInfo patientInfo) {
        this.patientInfo = patientInfo;
        notifyPropertyChanged(BR.patientInfo);
    }


    /**
     * Sets all four slots in one call, and any of them may be null. No change notification is
     * sent, in line with the non-bindable getters.
     */
    public void setImages(NursingImageModel img1, NursingImageModel img2, NursingImageModel agree, NursingImageModel other) {
        this.img1 = img1;
        this.img2 = img2;
        this.agree = agree;
        this.other = other;
    }
}
