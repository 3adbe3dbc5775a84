/*
 * Holds a tenant id, a code and a password as plain strings with getters and setters and no
 * checks, so any of them stays null until set.
 */
package com.dornemex.mobile.healthmanagement.model.request.his;

public class UpdateHisKeyReq {
    private String tenantId;
    private String hisCode;
    private String hisPwd;

    public String getHisPwd() {
        return hisPwd;
    }

    public void setHisPwd(String hisPwd) {
        this.hisPwd = hisPwd;
    }

    public String getHisCode() {
        return hisCode;
    }

    public void setHisCode(String hisCode) {
        this.hisCode = hisCode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
