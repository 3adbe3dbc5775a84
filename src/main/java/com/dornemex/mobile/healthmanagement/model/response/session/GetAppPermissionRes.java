/*
 * Per-app permission and service configuration, read through getters and saved with custom Java
 * serialization. The six JsonObject blocks are left out of the default field set. They travel as
 * JSON text after the default fields, and readObject parses them back in the same order. The
 * scalar fields and the two config objects go through default serialization, which is why both
 * config classes are Serializable.
 */
package com.dornemex.mobile.healthmanagement.model.response.session;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoCallServiceConfig;
import com.dornemex.mobile.healthmanagement.model.response.videoCall.VideoConsultServiceConfig;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

public class GetAppPermissionRes implements Serializable {
    private JsonObject prescription;
    private JsonObject electronicMedicalRecord;
    private JsonObject inspectionCheck;
    private JsonObject closeConsult;
    private JsonObject continuePrescription;
    private Integer rationalDrugUseStatus;//合理用药服务状态
    private JsonObject caSign;
    private VideoCallServiceConfig paramSettings;//音视频服务参数信息
    private VideoConsultServiceConfig videoConsult;//视频咨询配置参数信息
    private String orderId; // 交易ID
    private String cloudUserId; // 云医云用户ID

    /**
     * Java serialization writes these fields by default; the raw JSON blocks are written as text
     * in writeObject.
     */
    private static final ObjectStreamField[] serialPersistentFields = {
            new ObjectStreamField("rationalDrugUseStatus", Integer.class),
            new ObjectStreamField("paramSettings", VideoCallServiceConfig.class),
            new ObjectStreamField("videoConsult", VideoConsultServiceConfig.class),
            new ObjectStreamField("orderId", String.class),
            new ObjectStreamField("cloudUserId", String.class)
    };

    /**
     * Writes the default fields first, then one string (or null) per block in a fixed order:
     * prescription, electronicMedicalRecord, inspectionCheck, closeConsult, continuePrescription,
     * caSign. readObject depends on that exact order, so a new block must be appended to both
     * methods at the same position.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        JsonObject[] blocks = {prescription, electronicMedicalRecord, inspectionCheck,
                closeConsult, continuePrescription, caSign};
        for (JsonObject block : blocks) {
            // A null block is written as a null reference so the reader still consumes one slot
            // per block.
            out.writeObject(block == null ? null : block.toString());
        }
    }

    /**
     * Mirrors writeObject: a block written as {"a":1} comes back as an equal JsonObject, and a
     * null slot restores a null field.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        prescription = readJson(in);
        electronicMedicalRecord = readJson(in);
        inspectionCheck = readJson(in);
        closeConsult = readJson(in);
        continuePrescription = readJson(in);
        caSign = readJson(in);
    }

    private static JsonObject readJson(ObjectInputStream in) throws IOException, ClassNotFoundException {
        String json = (String) in.readObject();
        // getAsJsonObject throws IllegalStateException if the text is not a JSON object;
        // writeObject only ever stores JsonObject text, so streams written by this class always
        // yield an object here.
        return json == null ? null : new JsonParser().parse(json).getAsJsonObject();
    }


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

    /**
     * Boxed, so it returns null rather than 0 when the status was never set.
     */
    public Integer getRationalDrugUseStatus() {
        return rationalDrugUseStatus;
    }
}
