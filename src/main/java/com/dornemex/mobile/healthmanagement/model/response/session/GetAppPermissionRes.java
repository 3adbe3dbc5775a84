package com.dornemex.mobile.healthmanagement.model.response.session;

import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallServiceConfig;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoConsultServiceConfig;

import java.io.Serializable;

/**
 * Top-level permission switches. A service with no value here comes back as null.
 */
public class GetAppPermissionRes implements Serializable {
    /**
     * These permission blocks are kept as raw JSON, so callers look up their keys themselves and
     * must handle null.
     */
    private JsonObject prescription;
    private JsonObject electronicMedicalRecord;
    private JsonObject inspectionCheck;
    private JsonObject closeConsult;
    private JsonObject continuePrescription;
    /**
     * Boxed Integer, so a missing value (null) can be told apart from 0. Unboxing it while null
     * throws.
     */
    private Integer rationalDrugUseStatus;//合理用药服务状态
    private JsonObject caSign;
    private VideoCallServiceConfig paramSettings;//音视频服务参数信息
    private VideoConsultServiceConfig videoConsult;//视频咨询配置参数信息
    private String orderId; // 交易ID
    private String cloudUserId; // 云医云用户ID


    public JsonObject getPrescription() {
        return prescription;
    }

    public JsonObject getElectronicMedicalRecord() {
        return electronicMedicalRecord;
    }

    public JsonObject getInspectionCheck() {
        return inspectionCheck;
    }

    public JsonObject getCloseConsult() {
        return closeConsult;
    }

    public JsonObject getContinuePrescription() {
        return continuePrescription;
    }

    public VideoCallServiceConfig getParamSettings() {
        return paramSettings;
    }

    public VideoConsultServiceConfig getVideoConsult() {
        return videoConsult;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public JsonObject getCaSign() {
        return caSign;
    }

    public Integer getRationalDrugUseStatus() {
        return rationalDrugUseStatus;
    }
}
