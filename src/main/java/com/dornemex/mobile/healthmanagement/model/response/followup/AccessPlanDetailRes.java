/*
 * Extends BaseResponse with one FollowupPlanModel, accessPlanInfo, read and written through a
 * plain getter and setter; it stays null until setAccessPlanInfo is called.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class AccessPlanDetailRes extends BaseResponse {


    private FollowupPlanModel accessPlanInfo;

    public FollowupPlanModel getAccessPlanInfo() {
        return accessPlanInfo;
    }

    public void setAccessPlanInfo(FollowupPlanModel accessPlanInfo) {
        this.accessPlanInfo = accessPlanInfo;
    }
}
