/*
 * Callback that receives a node and one of its items when that item is previewed; the time-axis
 * list forwards previews from each node's nested list here.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.view;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;

public interface OnPlanItemPreviewListener {

    void onPreviewNodeItem(FollowupNodeModel nodeModel, FollowupItemModel itemModel);

}
