/*
 * Carries one nursing order as an observable, serializable bean: order and project text, prices,
 * patient details, address and coordinates, several timestamps with preformatted strings, and the
 * doctor-page status code and message. Most setters store the value and fire the matching BR id so
 * bound views re-read that property, but the cancel time and health card number setters store
 * silently. Two members derive values on demand instead of returning stored state: the
 * remaining-time text is rebuilt from limitReceiveTime on each read, and getLocation wraps the
 * coordinates and address in a new point. shouldReportLocation combines the status code, mapped
 * through NursingStatus, with the departure time.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.os.Build;
import android.text.Html;

import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.utils.DateUtils;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Apart from imgs, every field keeps its Java default until a setter runs: strings are null, times
 * and codes are 0, and flags are false.
 */
public class NursingModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {

    private String orderId;
    private String consultContent;
    private String planStartTimeStr;
    private String projectName;
    private String projectPrice;
    private String projectCoverPicUrl;
    private String extraPrice;
    private String totalPrice;
    private String orderLimitCompleteTimeStr;
    /**
     * Raw time values and their ...Str display strings are independent fields, except
     * limitReceiveTimeStr. Setting one neither updates nor notifies the other, so a caller that
     * changes a time must also set its string.
     */
    private long orderLimitCompleteTime;
    private long completionTime;
    private String completionTimeStr;
    private String payDateStr;
    private String planStartTimeAndEndTimeStr;
    private String address;
    private String patientAge;
    private String patientImg;
    private String patientPhone;
    private String patientGender;
    private long limitReceiveTime;
    private String limitReceiveTimeStr;
    /**
     * Latitude and longitude are kept as strings, and getLocation passes them to LbsPointModel
     * unchanged.
     */
    private String latitude;
    private String longitude;
    private String createdDateStr;
    private long createdDate;
    private String cloudUserId;
    private String cloudUserName;
    private boolean isSign;
    private long receiveTime;
    private String receiveTimeStr;
    /**
     * Set separately from the order's own latitude and longitude; getLocation does not read it.
     */
    private LbsPointModel myLocation;
    /**
     * A double, unlike most other times here, which are longs. shouldReportLocation counts only
     * values above 0, so the default 0 makes it return false.
     */
    private double departureTime;
    private String departureTimeStr;
    private String healthcardNo;
    private double cancelTime;
    private String cancelTimeStr;
    /**
     * Numeric code that NursingStatus.match maps to a constant. The message field next to it is a
     * separate string that is set independently.
     */
    private int orderStatusDoctorPage;
    private String orderStatusMsgDoctorPage;

    /**
     * Starts as an empty list, so a fresh item binds with no images.
     */
    private List<String> imgs = new ArrayList<>();

    @Bindable
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    public void setConsultContent(String consultContent) {
        this.consultContent = consultContent;
        notifyPropertyChanged(BR.consultContent);
    }

    @Bindable
    public String getConsultContent() {
        return consultContent;
    }

    /**
     * Stores the given list reference rather than copying its elements, so later changes to that
     * list show through getImgs. A null argument is stored as null.
     */
    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
        notifyPropertyChanged(BR.imgs);
    }

    @Bindable
    public List<String> getImgs() {
        return imgs;
    }

    public void setPlanStartTimeStr(String planStartTimeStr) {
        this.planStartTimeStr = planStartTimeStr;
        notifyPropertyChanged(BR.planStartTimeStr);
    }

    @Bindable
    public String getPlanStartTimeStr() {
        return planStartTimeStr;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
        notifyPropertyChanged(BR.projectName);
    }

    @Bindable
    public String getProjectName() {
        return projectName;
    }

    public void setProjectPrice(String projectPrice) {
        this.projectPrice = projectPrice;
        notifyPropertyChanged(BR.projectPrice);
    }

    @Bindable
    public String getProjectPrice() {
        return projectPrice;
    }

    public void setProjectCoverPicUrl(String projectCoverPicUrl) {
        this.projectCoverPicUrl = projectCoverPicUrl;
        notifyPropertyChanged(BR.projectCoverPicUrl);
    }

    @Bindable
    public String getProjectCoverPicUrl() {
        return projectCoverPicUrl;
    }

    public void setExtraPrice(String extraPrice) {
        this.extraPrice = extraPrice;
        notifyPropertyChanged(BR.extraPrice);
    }

    @Bindable
    public String getExtraPrice() {
        return extraPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
        notifyPropertyChanged(BR.totalPrice);
    }

    @Bindable
    public String getTotalPrice() {
        return totalPrice;
    }

    public void setOrderLimitCompleteTime(long orderLimitCompleteTime) {
        this.orderLimitCompleteTime = orderLimitCompleteTime;
        notifyPropertyChanged(BR.orderLimitCompleteTime);
    }

    @Bindable
    public long getOrderLimitCompleteTime() {
        return orderLimitCompleteTime;
    }

    public void setOrderLimitCompleteTimeStr(String orderLimitCompleteTimeStr) {
        this.orderLimitCompleteTimeStr = orderLimitCompleteTimeStr;
        notifyPropertyChanged(BR.orderLimitCompleteTimeStr);
    }

    @Bindable
    public String getOrderLimitCompleteTimeStr() {
        return orderLimitCompleteTimeStr;
    }

    public void setCompletionTime(long completionTime) {
        this.completionTime = completionTime;
        notifyPropertyChanged(BR.completionTime);
    }

    @Bindable
    public long getCompletionTime() {
        return completionTime;
    }

    public void setCompletionTimeStr(String completionTimeStr) {
        this.completionTimeStr = completionTimeStr;
        notifyPropertyChanged(BR.completionTimeStr);
    }

    @Bindable
    public String getCompletionTimeStr() {
        return completionTimeStr;
    }

    /**
     * Notifies only BR.limitReceiveTime. The text getter computes the remaining time when it is
     * read, so a view bound to limitReceiveTimeStr shows a new value only when it re-reads.
     */
    public void setLimitReceiveTime(long limitReceiveTime) {
        this.limitReceiveTime = limitReceiveTime;
        notifyPropertyChanged(BR.limitReceiveTime);
    }

    @Bindable
    public long getLimitReceiveTime() {
        return limitReceiveTime;
    }

    /**
     * The stored value does not last, because getLimitReceiveTimeStr overwrites the field on every
     * read.
     */
    public void setLimitReceiveTimeStr(String limitReceiveTimeStr) {
        this.limitReceiveTimeStr = limitReceiveTimeStr;
        notifyPropertyChanged(BR.limitReceiveTimeStr);
    }

    // Always rebuilt from limitReceiveTime as the remaining time before the booking closes
    @Bindable
    public String getLimitReceiveTimeStr() {
        // Html.fromHtml takes a flags argument from API 24 (N) onward; older versions use the
        // one-argument form. In both cases toString() drops any markup and leaves plain text for
        // the view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            limitReceiveTimeStr = Html.fromHtml("还剩" + DateUtils.getEndTime(limitReceiveTime) + "关闭预约单", Html.FROM_HTML_MODE_LEGACY)
                    .toString();
        } else {
            limitReceiveTimeStr = Html.fromHtml("还剩" + DateUtils.getEndTime(limitReceiveTime) + "关闭预约单")
                    .toString();
        }
        return limitReceiveTimeStr;
    }

    public void setReceiveTime(long receiveTime) {
        this.receiveTime = receiveTime;
        notifyPropertyChanged(BR.receiveTime);
    }

    @Bindable
    public long getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTimeStr(String receiveTimeStr) {
        this.receiveTimeStr = receiveTimeStr;
        notifyPropertyChanged(BR.receiveTimeStr);
    }

    @Bindable
    public String getReceiveTimeStr() {
        return receiveTimeStr;
    }

    /**
     * Set independently of orderStatusDoctorPage, so changing the code does not change this text.
     * NursingStatus.matchText is not consulted here.
     */
    public void setOrderStatusMsgDoctorPage(String orderStatusMsgDoctorPage) {
        this.orderStatusMsgDoctorPage = orderStatusMsgDoctorPage;
        notifyPropertyChanged(BR.orderStatusMsgDoctorPage);
    }

    @Bindable
    public String getOrderStatusMsgDoctorPage() {
        return orderStatusMsgDoctorPage;
    }

    /**
     * Notifies only BR.orderStatusDoctorPage. shouldReportLocation is a plain method rather than a
     * bound property, so callers that depend on it must call it again after this changes.
     */
    public void setOrderStatusDoctorPage(int orderStatusDoctorPage) {
        this.orderStatusDoctorPage = orderStatusDoctorPage;
        notifyPropertyChanged(BR.orderStatusDoctorPage);
    }

    @Bindable
    public int getOrderStatusDoctorPage() {
        return orderStatusDoctorPage;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
        notifyPropertyChanged(BR.createdDate);
    }

    @Bindable
    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDateStr(String createdDateStr) {
        this.createdDateStr = createdDateStr;
        notifyPropertyChanged(BR.createdDateStr);
    }

    @Bindable
    public String getCreatedDateStr() {
        return createdDateStr;
    }

    public void setPayDateStr(String payDateStr) {
        this.payDateStr = payDateStr;
        notifyPropertyChanged(BR.payDateStr);
    }

    @Bindable
    public String getPayDateStr() {
        return payDateStr;
    }

    public void setPlanStartTimeAndEndTimeStr(String planStartTimeAndEndTimeStr) {
        this.planStartTimeAndEndTimeStr = planStartTimeAndEndTimeStr;
        notifyPropertyChanged(BR.planStartTimeAndEndTimeStr);
    }

    @Bindable
    public String getPlanStartTimeAndEndTimeStr() {
        return planStartTimeAndEndTimeStr;
    }

    /**
     * The getter uses a get prefix on a boolean, which data binding still maps to the property
     * doctorEnableCancel.
     */
    private boolean doctorEnableCancel;

    public void setDoctorEnableCancel(boolean doctorEnableCancel) {
        this.doctorEnableCancel = doctorEnableCancel;
        notifyPropertyChanged(BR.doctorEnableCancel);
    }

    @Bindable
    public boolean getDoctorEnableCancel() {
        return doctorEnableCancel;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
        notifyPropertyChanged(BR.longitude);
    }

    @Bindable
    public String getLongitude() {
        return longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
        notifyPropertyChanged(BR.latitude);
    }

    @Bindable
    public String getLatitude() {
        return latitude;
    }

    public void setAddress(String address) {
        this.address = address;
        notifyPropertyChanged(BR.address);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setPatientGender(String patientGender) {
        this.patientGender = patientGender;
        notifyPropertyChanged(BR.patientGender);
    }

    @Bindable
    public String getPatientGender() {
        return patientGender;
    }

    public void setPatientAge(String patientAge) {
        this.patientAge = patientAge;
        notifyPropertyChanged(BR.patientAge);
    }

    @Bindable
    public String getPatientAge() {
        return patientAge;
    }

    @Bindable
    public String getPatientUserName() {
        return patientUserName;
    }

    public void setPatientUserName(String patientUserName) {
        this.patientUserName = patientUserName;
        notifyPropertyChanged(BR.patientUserName);
    }

    @Bindable
    public String getPatientImg() {
        return patientImg;
    }

    public void setPatientImg(String patientImg) {
        this.patientImg = patientImg;
        notifyPropertyChanged(BR.patientImg);
    }

    private String patientUserName;

    public LbsPointModel getLocation() {
        return new LbsPointModel(latitude, longitude, address);
    }

    @Bindable
    public double getCancelTime() {
        return cancelTime;
    }

    /**
     * Unlike most setters here, this one sends no change notification, so a view bound to
     * cancelTime keeps the old value until something else makes it re-read.
     */
    public void setCancelTime(double cancelTime) {
        this.cancelTime = cancelTime;
    }

    @Bindable
    public String getHealthcardNo() {
        return healthcardNo;
    }

    /**
     * Also stores without notifying, so healthcardNo bindings behave the same way.
     */
    public void setHealthcardNo(String healthcardNo) {
        this.healthcardNo = healthcardNo;
    }

    @Bindable
    public String getDepartureTimeStr() {
        return departureTimeStr;
    }

    public void setDepartureTimeStr(String departureTimeStr) {
        this.departureTimeStr = departureTimeStr;
        notifyPropertyChanged(BR.departureTimeStr);
    }

    @Bindable
    public double getDepartureTime() {
        return departureTime;
    }

    /**
     * Also feeds shouldReportLocation: a positive value set while the status code maps to Process
     * turns its result true.
     */
    public void setDepartureTime(double departureTime) {
        this.departureTime = departureTime;
        notifyPropertyChanged(BR.departureTime);
    }

    @Bindable
    public boolean isSign() {
        return isSign;
    }

    /**
     * Data binding takes the property name sign from the isSign() getter, which is why the
     * notification uses BR.sign.
     */
    public void setSign(boolean sign) {
        isSign = sign;
        notifyPropertyChanged(BR.sign);
    }

    @Bindable
    public String getCancelTimeStr() {
        return cancelTimeStr;
    }

    public void setCancelTimeStr(String cancelTimeStr) {
        this.cancelTimeStr = cancelTimeStr;
        notifyPropertyChanged(BR.cancelTimeStr);
    }

    @Bindable
    public String getPatientPhone() {
        return patientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        this.patientPhone = patientPhone;
        notifyPropertyChanged(BR.patientPhone);
    }

    @Bindable
    public String getCloudUserName() {
        return cloudUserName;
    }

    public void setCloudUserName(String cloudUserName) {
        this.cloudUserName = cloudUserName;
        notifyPropertyChanged(BR.cloudUserName);
    }

    @Bindable
    public LbsPointModel getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(LbsPointModel myLocation) {
        this.myLocation = myLocation;
        notifyPropertyChanged(BR.myLocation);
    }

    @Bindable
    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
        notifyPropertyChanged(BR.cloudUserId);
    }

    // Location is reported only while the order is in progress and a departure time is set
    public boolean shouldReportLocation() {
        // match returns null for any code outside 1 to 6, including the default 0, and the == test
        // is then false. Unknown codes therefore give false without reaching the departure check.
        return NursingStatus.match(getOrderStatusDoctorPage()) == NursingStatus.Process && getDepartureTime() > 0;
    }
}
