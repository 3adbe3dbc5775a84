/*
 * Extends BaseResponse with listItemType, a list of FollowupItemModel.
 */
package com.dornemex.mobile.healthmanagement.model.response.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ListItemTypeRes extends BaseResponse {

    /**
     * Starts as an empty ArrayList, so the getter returns an empty list until setListItemType
     * stores another reference; the setter keeps the caller's list rather than copying it, and
     * accepts null.
     */
    private List<FollowupItemModel> listItemType = new ArrayList<>();

    public List<FollowupItemModel> getListItemType() {
        return listItemType;
    }

    public void setListItemType(List<FollowupItemModel> listItemType) {
        this.listItemType = listItemType;
    }
}
