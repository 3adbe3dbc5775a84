/*
 * Links each signature type to the string code that getType returns and the ServiceConfig that
 * getConfig returns; Prescription and Emr share CHAT_CASIGN_PRESCRIPTION, and AuditPrescription
 * uses CHAT_CASIGN_AUDIT.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import com.dornemex.mobile.healthmanagement.config.ServiceConfig;

public enum CaSignType {

    Prescription("PRESCRIPTION", ServiceConfig.CHAT_CASIGN_PRESCRIPTION),
    AuditPrescription("AUDIT_PRESCRIPTION", ServiceConfig.CHAT_CASIGN_AUDIT),
    Emr("ELECTRONIC_MEDICAL_RECORD", ServiceConfig.CHAT_CASIGN_PRESCRIPTION);

    private String type;
    private ServiceConfig config;

    CaSignType(String type, ServiceConfig config) {
        this.type = type;
        this.config = config;
    }

    public String getType() {
        return type;
    }

    public ServiceConfig getConfig() {
        return config;
    }
}
