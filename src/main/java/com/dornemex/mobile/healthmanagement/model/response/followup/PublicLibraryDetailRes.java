/*
 * Extends BaseResponse with one FollowupPlanModel under accessPlanInfo, the same shape as
 * AccessPlanDetailRes, with a plain getter and setter; the field is null until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class PublicLibraryDetailRes extends BaseResponse {


    private FollowupPlanModel accessPlanInfo;

    public FollowupPlanModel getAccessPlanInfo() {
        return accessPlanInfo;
    }

    public void setAccessPlanInfo(FollowupPlanModel accessPlanInfo) {
        this.accessPlanInfo = accessPlanInfo;
    }
}
