/*
 * Maps tenant id strings to named tenants; match scans the constants in declaration order and
 * returns null when no code equals the input, including null input.
 */
package com.dornemex.mobile.healthmanagement.utils;

/**
 * 租户id
 */
public enum TenantId {
    LiuYang("00311"),
    DeYang("00131");
    private String tenatId;

    TenantId(String tenatId) {
        this.tenatId = tenatId;
    }

    public static TenantId match(String tenantId) {
        for (TenantId tid : TenantId.values()) {
            if (tid.tenatId.equals(tenantId)) {
                return tid;
            }
        }
        return null;
    }
}
