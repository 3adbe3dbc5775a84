/*
 * Extends BaseResponse with a list of FollowupScheduleModel that has no initializer and no setter,
 * so getAccessPlanList returns null unless the field is filled without going through this class's
 * methods.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.List;

public class ListPatientAccessPlanRes extends BaseResponse {

    private List<FollowupScheduleModel> accessPlanList;

    public List<FollowupScheduleModel> getAccessPlanList() {
        return accessPlanList;
    }
}
