/*
 * Builds a follow-up plan update request from a FollowupPlanModel. It follows the same three-level
 * layout as plan creation but carries the existing plan, node and item ids taken from the model.
 * The caller decides isSyncAccessPlan; everything else comes from the model. Unlike creation, no
 * hospital name, public library id, follow-up day or target group is copied, so there is no
 * start-day fallback.
 */
package com.dornemex.mobile.healthmanagement.model.request.followup;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.model.request.prescription.DiagnosisReq;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 修改随访计划请求体
 */
public class UpdateAccessPlanReq {


    private String accessPlanId;
    private String accessPlanName;
    private String accessPlanDesc;
    private boolean isSyncAccessPlan;
    private String tenantDeptId;
    private String tenantDeptName;
    private boolean ifAddPublic;
    private List<DiagnosisReq> diagnosisList = new ArrayList<>();
    private List<UpdatePlanNodeReq> accessPlanNodeList = new ArrayList<>();


    public UpdateAccessPlanReq(FollowupPlanModel model, boolean isSyncAccessPlan) {
        this.accessPlanId = model.getAccessPlanId();
        this.accessPlanName = model.getAccessPlanName();
        this.accessPlanDesc = model.getAccessPlanDesc();
        this.isSyncAccessPlan = isSyncAccessPlan;
        this.tenantDeptId = model.getTenantDeptId();
        this.tenantDeptName = model.getTenantDeptName();
        this.ifAddPublic = model.isIfAddPublic();
        // A null diagnosis or node list leaves the matching list empty rather than null.
        if(model.getDiagnosisList() != null) {
            for (DiagnosisTable table : model.getDiagnosisList()) {
                this.diagnosisList.add(new DiagnosisReq(table));
            }
        }
        if(model.getAccessPlanNodeList() != null){
            for (FollowupNodeModel node : model.getAccessPlanNodeList()) {
                this.accessPlanNodeList.add(new UpdatePlanNodeReq(node));
            }
        }

    }

    private class UpdatePlanNodeReq {
        private int startDay;
        private String accessPlanNodeId;
        private List<UpdatePlanNodeItemReq> accessPlanItemList = new ArrayList<>();

        /**
         * getAccessPlanItemList() must be non-null; an empty list yields a node with no items.
         */
        private UpdatePlanNodeReq(FollowupNodeModel model){
            this.startDay = model.getStartDay();
            this.accessPlanNodeId = model.getAccessPlanNodeId();
            for (FollowupItemModel itemModel : model.getAccessPlanItemList()) {
                this.accessPlanItemList.add(new UpdatePlanNodeItemReq(itemModel));
            }
        }
    }

    /**
     * Item entry keyed by accessPlanItemId; a null id from the model is passed through unchanged.
     */
    private class UpdatePlanNodeItemReq {
        private String accessPlanItemId;
        private String itemTypeId;
        private String itemType;
        private String itemName;
        private String itemContent;
        private String itemContentType;
        private String itemContentId;

        private UpdatePlanNodeItemReq(FollowupItemModel model) {
            this.accessPlanItemId = model.getAccessPlanItemId();
            this.itemTypeId = model.getItemTypeId();
            this.itemType = model.getItemType();
            this.itemName = model.getItemName();
            // Content text, type and id are filled only when the model has content info; otherwise
            // they stay null.
            if(model.getItemContentInfo() != null){
                this.itemContent = model.getItemContentInfo().getItemContent();
                this.itemContentType = model.getItemContentInfo().getItemContentType();
                this.itemContentId = model.getItemContentInfo().getItemContentId();
            }
        }
    }


}
