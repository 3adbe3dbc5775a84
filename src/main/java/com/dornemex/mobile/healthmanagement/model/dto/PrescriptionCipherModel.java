/*
 * Prescription template holding its ID, number, name, drug list, compose text and two flags.
 * getPillType and getChannelType read the drug list and take their answer from the first drug that
 * carries the relevant code.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrescriptionCipherModel implements Serializable {
    private String cipherPrescriptionId;     // 医嘱处方单ID
    private String cipherPrescriptionNumber; // 序号
    private String cipherPrescriptionName;   // 医嘱处方名称
    /**
     * Starts as an empty list, so both derived getters return their defaults on a new instance.
     */
    private List<DrugPrescriptionModel> itemList = new ArrayList<>(); //药物列表
    private String  compose;
    private boolean ifPatientComposeVisible;
    private boolean ifDocModify;

    public String getCipherPrescriptionId() {
        return cipherPrescriptionId;
    }

    public void setCipherPrescriptionId(String cipherPrescriptionId) {
        this.cipherPrescriptionId = cipherPrescriptionId;
    }

    public String getCipherPrescriptionNumber() {
        return cipherPrescriptionNumber;
    }

    public void setCipherPrescriptionNumber(String cipherPrescriptionNumber) {
        this.cipherPrescriptionNumber = cipherPrescriptionNumber;
    }

    public String getCipherPrescriptionName() {
        return cipherPrescriptionName;
    }

    public void setCipherPrescriptionName(String cipherPrescriptionName) {
        this.cipherPrescriptionName = cipherPrescriptionName;
    }

    public List<DrugPrescriptionModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<DrugPrescriptionModel> itemList) {
        this.itemList = itemList;
    }

    public String getCompose() {
        return compose;
    }

    public void setCompose(String compose) {
        this.compose = compose;
    }

    public boolean isIfPatientComposeVisible() {
        return ifPatientComposeVisible;
    }

    public void setIfPatientComposeVisible(boolean ifPatientComposeVisible) {
        this.ifPatientComposeVisible = ifPatientComposeVisible;
    }

    public boolean isIfDocModify() {
        return ifDocModify;
    }

    public void setIfDocModify(boolean ifDocModify) {
        this.ifDocModify = ifDocModify;
    }

    /**
     * Defaults to PIECE and switches to the first drug whose pill-type code is not empty, passed
     * through DrugPillType.match. Later drugs are never looked at, and an empty list gives PIECE.
     */
    public DrugPillType getPillType() {
        DrugPillType pillType = DrugPillType.PIECE;
        List<DrugPrescriptionModel> itemList = getItemList();
        for (DrugPrescriptionModel item : itemList) {
            if (!TextUtils.isEmpty(item.getPillTypeCode())) {
                pillType = DrugPillType.match(item.getPillTypeCode());
                break;
            }
        }
        return pillType;
    }

    /**
     * Builds a channel model from the first drug whose channel code is not empty, pairing that
     * code with its name. It returns null when no drug has one, so callers must handle null.
     */
    public DrugChannelTypeModel getChannelType() {
        List<DrugPrescriptionModel> itemList = getItemList();
        for (DrugPrescriptionModel item : itemList) {
            // 目标药物有此字段
            if (!TextUtils.isEmpty(item.getChannelTypeCode())) {
                return new DrugChannelTypeModel(item.getChannelTypeCode(), item.getChannelType());
            }
        }
        return null;
    }
}
