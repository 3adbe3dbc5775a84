/*
 * Maps recording-state integers to statuses that carry display text, an optional message and a
 * needRecord flag; only UN_RECORD sets needRecord to true.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

public enum CaRecordStatus implements Serializable {
//    0:处方备案中,
//    1:已备案,
//    -1:备案未通过,
//    -2:未备案,

    RECORD("已备案", 1),
    UN_NEED_RECORD("无需备案", 2),
    OTHER("跳转签名厂商", 3),
    RECORDING("备案中", 0, "您的签名资料正在审核中"),
    REFUSE("备案未通过", -1, "您的认证数字签名资料审核不通过"),
    UN_RECORD("未备案", -2, "开具处方需要认证数字签名，请问是否去认证", true);

    public String text;
    public int value;
    public String errorMsg;
    public boolean needRecord;

    /**
     * The two-argument form sets errorMsg to an empty string, not null.
     */
    CaRecordStatus(String text, int value) {
        this.text = text;
        this.value = value;
        this.errorMsg = "";
        this.needRecord = false;
    }

    CaRecordStatus(String text, int value, String errorMsg) {
        this.text = text;
        this.value = value;
        this.errorMsg = errorMsg;
        this.needRecord = false;
    }

    CaRecordStatus(String text, int value, String errorMsg, boolean needRecord) {
        this.text = text;
        this.value = value;
        this.errorMsg = errorMsg;
        this.needRecord = needRecord;
    }

    /**
     * Linear search over values(); an unlisted value such as 5 falls back to UN_RECORD, while -1
     * gives REFUSE.
     */
    public static CaRecordStatus match(int value) {
        for (CaRecordStatus status : values()) {
            if (status.value == value)
                return status;

        }
        return UN_RECORD;
    }

    /**
     * True for OTHER, RECORDING, REFUSE and UN_RECORD; false only for RECORD and UN_NEED_RECORD.
     */
    public boolean isCaException() {
        return this != RECORD && this != UN_NEED_RECORD;
    }
}
