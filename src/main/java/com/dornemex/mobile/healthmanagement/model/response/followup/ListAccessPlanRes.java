/*
 * Extends BaseResponse with a list of FollowupPlanModel.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ListAccessPlanRes extends BaseResponse {

    /**
     * Starts as an empty ArrayList, so getList returns an empty list until setList replaces it;
     * setList stores the given reference as is, null included.
     */
    private List<FollowupPlanModel> list = new ArrayList<>();

    public List<FollowupPlanModel> getList() {
        return list;
    }

    public void setList(List<FollowupPlanModel> list) {
        this.list = list;
    }
}
