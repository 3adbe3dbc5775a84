/*
 * Extends BaseResponse with a single accessPlanId string, null until set, exposed through a plain
 * getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class CreateAccessPlanRes extends BaseResponse {

    private String accessPlanId;

    public String getAccessPlanId() {
        return accessPlanId;
    }

    public void setAccessPlanId(String accessPlanId) {
        this.accessPlanId = accessPlanId;
    }
}
