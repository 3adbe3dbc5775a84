/*
 * Names the tenant to set as the default hospital.
 */
package com.dornemex.mobile.healthmanagement.model.request.login;

/**
 * 设置默认医院请求参数
 */
public class SetDefHospitalReq {

    private String tenantId;

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
