/*
 * Extends BaseResponse with a list of FollowupPlanPatientModel.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanPatientModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ListPatientRes extends BaseResponse {

    /**
     * Starts as an empty ArrayList, so getList returns an empty list until setList swaps in
     * another reference; the setter stores that reference without copying and accepts null.
     */
    private List<FollowupPlanPatientModel> list = new ArrayList<>();

    public List<FollowupPlanPatientModel> getList() {
        return list;
    }

    public void setList(List<FollowupPlanPatientModel> list) {
        this.list = list;
    }
}
