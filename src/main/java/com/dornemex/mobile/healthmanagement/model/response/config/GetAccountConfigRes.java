/*
 * Carries a CaSignConfig together with a display name string, each behind a plain getter and
 * setter pair; both start as null and neither setter checks its argument.
 */
package com.dornemex.mobile.healthmanagement.model.response.config;

import com.dornemex.mobile.healthmanagement.model.dto.CaSignConfig;

public class GetAccountConfigRes {
    private CaSignConfig caSignConfig;
    private String workPlatformName; //app显示信息

    public CaSignConfig getCaSignConfig() {
        return caSignConfig;
    }

    public void setCaSignConfig(CaSignConfig caSignConfig) {
        this.caSignConfig = caSignConfig;
    }

    public String getWorkPlatformName() {
        return workPlatformName;
    }

    public void setWorkPlatformName(String workPlatformName) {
        this.workPlatformName = workPlatformName;
    }
}
