/*
 * Data model for the status of one service order, covering its ids, type, status code, time
 * points, blacklist and early-consult flags and patient info. Almost every member is a plain
 * getter and setter over its own field. The one exception is the dialogue total, which is stored
 * as a String but set and read as an int. Fields left unset keep Java defaults: 0 for numbers,
 * false for booleans and null for strings.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getservicestatusinfo;

import android.text.TextUtils;

public class ServiceInfo {

    private int serviceOrderStatus;
    private String orderId;
    private int serviceType;
    private String consultId;
    /**
     * Held as text even though both accessors use int. The setter writes the decimal form, and the
     * getter parses it back.
     */
    private String dialogueNumberTotal;
    /**
     * Like the other long time fields, this stays 0 until a setter or deserialization fills it. No
     * unit or time zone is applied in this class.
     */
    private long endTime;
    private long startTime;
    private String blacklistStatus;
    private long cancelOrdDeadTime;
    private long appointmentStartTime;
    private long appointmentEndTime;
    private long referTime;
    private long advanceVisitEndTime;
    private int advanceVisitCount;//提前患者数
    private int advanceVisitLimitCount;//提前患者数上限
    private boolean earlyConsultStatus;//是否允许提前问诊
    private String currentPatientName;
    /**
     * The accessors are named isCanResolve and setCanResolve rather than following the field name.
     * A serializer that maps by accessor names could therefore see a different property name than
     * one that maps fields.
     */
    private boolean isCanResolve;
    private String cloudPatientId;
    private String applyId;
    private long allowedConsultDeadTime;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public int getServiceOrderStatus() {
        return serviceOrderStatus;
    }

    public void setServiceOrderStatus(int serviceOrderStatus) {
        this.serviceOrderStatus = serviceOrderStatus;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * Converts the int to its decimal string, for example 5 becomes "5" and -3 becomes "-3".
     * Reading it back with getDialogueNumberTotal returns the same number.
     */
    public void setDialogueNumberTotal(int dialogueNumberTotal) {
        this.dialogueNumberTotal = dialogueNumberTotal + "";
    }

    /**
     * Returns -1 when the stored text is null or empty, so -1 means no value was set. Any
     * non-numeric text stored directly in the field, for example by deserialization, makes
     * Integer.parseInt throw NumberFormatException here.
     */
    public int getDialogueNumberTotal() {
        return TextUtils.isEmpty(dialogueNumberTotal) ? -1 : Integer
                .parseInt(dialogueNumberTotal);
    }

    public void setConsultId(String consultId) {
        this.consultId = consultId;
    }

    public String getConsultId() {
        return consultId;
    }

    public void setCancelOrdDeadTime(long cancelOrdDeadTime) {
        this.cancelOrdDeadTime = cancelOrdDeadTime;
    }

    public long getCancelOrdDeadTime() {
        return cancelOrdDeadTime;
    }

    public void setBlacklistStatus(String blacklistStatus) {
        this.blacklistStatus = blacklistStatus;
    }

    public String getBlacklistStatus() {
        return blacklistStatus;
    }

    public long getAppointmentStartTime() {
        return appointmentStartTime;
    }

    public void setAppointmentStartTime(long appointmentStartTime) {
        this.appointmentStartTime = appointmentStartTime;
    }

    public long getAppointmentEndTime() {
        return appointmentEndTime;
    }

    public void setAppointmentEndTime(long appointmentEndTime) {
        this.appointmentEndTime = appointmentEndTime;
    }

    /**
     * Reads the boolean field of the same name. It is false until setCanResolve is called.
     */
    public boolean isCanResolve() {
        return this.isCanResolve;
    }

    public void setCanResolve(boolean res) {
        this.isCanResolve = res;
    }

    public long getReferTime() {
        return referTime;
    }

    public void setReferTime(long referTime) {
        this.referTime = referTime;
    }

    public int getAdvanceVisitCount() {
        return advanceVisitCount;
    }

    public void setAdvanceVisitCount(int advanceVisitCount) {
        this.advanceVisitCount = advanceVisitCount;
    }

    public long getAdvanceVisitEndTime() {
        return advanceVisitEndTime;
    }

    public void setAdvanceVisitEndTime(long advanceVisitEndTime) {
        this.advanceVisitEndTime = advanceVisitEndTime;
    }

    public int getAdvanceVisitLimitCount() {
        return advanceVisitLimitCount;
    }

    public void setAdvanceVisitLimitCount(int advanceVisitLimitCount) {
        this.advanceVisitLimitCount = advanceVisitLimitCount;
    }

    public boolean isEarlyConsultStatus() {
        return earlyConsultStatus;
    }

    public void setEarlyConsultStatus(boolean earlyConsultStatus) {
        this.earlyConsultStatus = earlyConsultStatus;
    }

    public String getCurrentPatientName() {
        return currentPatientName;
    }

    public void setCurrentPatientName(String currentPatientName) {
        this.currentPatientName = currentPatientName;
    }

    public String getCloudPatientId() {
        return cloudPatientId;
    }

    public void setCloudPatientId(String cloudPatientId) {
        this.cloudPatientId = cloudPatientId;
    }

    public long getAllowedConsultDeadTime() {
        return allowedConsultDeadTime;
    }

    public void setAllowedConsultDeadTime(long allowedConsultDeadTime) {
        this.allowedConsultDeadTime = allowedConsultDeadTime;
    }
}
