/*
 * Builds a request to change one patient's follow-up schedule from a FollowupScheduleModel. It
 * holds the patient plan id plus a list of ScheduleNode entries, each holding ScheduleItem
 * entries. Nodes and items are read from the model's schedule lists and carry schedule node and
 * item ids rather than plan node and item ids.
 */
package com.dornemex.mobile.healthmanagement.model.request.followup;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupScheduleModel;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 修改随访日程
 */
public class UpdatePatientScheduleReq {


    private String patientAccessPlanId;
    private List<ScheduleNode> scheduleNodeList = new ArrayList<>();


    public UpdatePatientScheduleReq(FollowupScheduleModel model) {
        this.patientAccessPlanId = model.getPatientAccessPlanId();
        // A null node list sends an empty scheduleNodeList.
        if(model.getScheduleNodeList() != null){
            for (FollowupNodeModel node : model.getScheduleNodeList()) {
                this.scheduleNodeList.add(new ScheduleNode(node));
            }
        }
    }

    /**
     * One schedule day: startDay with its node id and items, all in model order.
     */
    private class ScheduleNode {
        private String scheduleNodeId;
        private int startDay;
        private List<ScheduleItem> scheduleItemList = new ArrayList<>();

        private ScheduleNode(FollowupNodeModel model) {
            this.startDay = model.getStartDay();
            this.scheduleNodeId = model.getScheduleNodeId();
            // Unlike the plan request nodes, this tolerates a null item list and leaves the node
            // with no items.
            if(model.getScheduleItemList() != null) {
                for (FollowupItemModel itemModel : model.getScheduleItemList()) {
                    this.scheduleItemList.add(new ScheduleItem(itemModel));
                }
            }
        }
    }

    private class ScheduleItem {
        private String scheduleItemId;
        private String itemTypeId;
        private String itemType;
        private String itemName;
        private String itemContent;
        private String itemContentType;
        private String itemContentId;

        /**
         * Copies the schedule item id and item descriptors. Content text, type and id are set only
         * when content info is present.
         */
        private ScheduleItem(FollowupItemModel model) {
            this.scheduleItemId = model.getScheduleItemId();
            this.itemTypeId = model.getItemTypeId();
            this.itemType = model.getItemType();
            this.itemName = model.getItemName();
            if(model.getItemContentInfo() != null){
                this.itemContent = model.getItemContentInfo().getItemContent();
                this.itemContentType = model.getItemContentInfo().getItemContentType();
                this.itemContentId = model.getItemContentInfo().getItemContentId();
            }
        }
    }

}
