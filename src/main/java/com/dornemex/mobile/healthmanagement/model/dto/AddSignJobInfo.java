/*
 * Mutable holder for one sign job. It holds an on/off flag, platform and job-type names, unique
 * and primary ids, an array of failed unique ids, a package name, a reason and a platform work
 * name. Each accessor only reads or writes its field, with no checks or defaults, so every
 * reference field starts as null and the flag starts as false.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public class AddSignJobInfo {
    private boolean isSelfSignStatusOpen;    //签名是否开启
    private String platformName;      //签名厂商名称
    private String signJobType; //签名类型
    private String uniqueId;
    private String primaryId;
    /**
     * The getter hands out this same array, so changes to its elements show up here too.
     */
    private String[] failUniqueIds;
    private String packageName;
    private String reason;
    private String platformWorkName;

    public String getPlatformWorkName() {
        return platformWorkName;
    }

    public void setPlatformWorkName(String platformWorkName) {
        this.platformWorkName = platformWorkName;
    }

    public String getPlatformName() {
        return platformName;
    }

    public void setPlatformName(String platformName) {
        this.platformName = platformName;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String[] getFailUniqueIds() {
        return failUniqueIds;
    }

    public void setFailUniqueIds(String[] failUniqueIds) {
        this.failUniqueIds = failUniqueIds;
    }

    public String getSignJobType() {
        return signJobType;
    }

    public void setSignJobType(String signJobType) {
        this.signJobType = signJobType;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public boolean isSelfSignStatusOpen() {
        return isSelfSignStatusOpen;
    }

    /**
     * Named without the is prefix so that isSelfSignStatusOpen and this setter pair up as bean
     * accessors for one boolean property.
     */
    public void setSelfSignStatusOpen(boolean selfSignStatusOpen) {
        isSelfSignStatusOpen = selfSignStatusOpen;
    }
}
