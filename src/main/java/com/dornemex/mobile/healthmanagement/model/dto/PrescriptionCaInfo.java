/*
 * Holds the signing deadline of a prescription's CA signature as a read-only long.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.io.Serializable;

/**
 * 处方的CA签名信息
 */
public class PrescriptionCaInfo implements Serializable {

    private long accessDeadTime;//签名截止时间

    public long getAccessDeadTime() {
        return accessDeadTime;
    }
}
