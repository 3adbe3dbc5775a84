/*
 * Builds a follow-up plan creation request from a FollowupPlanModel in its constructor. It
 * flattens the model into three levels: the plan's own fields, one AddPlanNodeReq per node, and
 * one AddPlanNodeItemReq per item within each node. Diagnoses become DiagnosisReq entries. Both
 * lists start empty, so a null diagnosis or node list in the model leaves an empty list rather
 * than null.
 */
package com.dornemex.mobile.healthmanagement.model.request.followup;

import com.dornemex.mobile.greendao.DiagnosisTable;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupItemModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupNodeModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.model.request.prescription.DiagnosisReq;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 创建随访计划请求体
 */
public class CreateAccessPlanReq {
    private String accessPlanName;
    private boolean ifAddPublic;
    private String accessPlanDesc;
    private String hospitalName;
    private String tenantDeptId;
    private String tenantDeptName;
    private String publicLibraryId;
    private int followUpDay;
    private String adaptCrowd;
    private List<DiagnosisReq> diagnosisList = new ArrayList<>();
    private List<AddPlanNodeReq> accessPlanNodeList = new ArrayList<>();

    public CreateAccessPlanReq(FollowupPlanModel model) {
        this.accessPlanName = model.getAccessPlanName();
        this.ifAddPublic = model.isIfAddPublic();
        this.accessPlanDesc = model.getAccessPlanDesc();
        this.hospitalName = model.getHospitalName();
        this.tenantDeptId = model.getTenantDeptId();
        this.tenantDeptName = model.getTenantDeptName();
        this.publicLibraryId = model.getPublicLibraryId();
        this.followUpDay = model.getFollowUpDay();
        // A zero followUpDay is replaced by the start day of the last node in list order. For
        // example, nodes with start days 1, 7, 30 give 30. With no nodes it stays 0.
        if(model.getFollowUpDay() ==0 && ListUtils.isNotEmpty(model.getAccessPlanNodeList())){
            this.followUpDay = model.getAccessPlanNodeList().get(model.getAccessPlanNodeList().size()-1).getStartDay();
        }
        this.adaptCrowd = model.getAdaptCrowd();
        if(model.getDiagnosisList() != null) {
            for (DiagnosisTable table : model.getDiagnosisList()) {
                this.diagnosisList.add(new DiagnosisReq(table));
            }
        }
        if(model.getAccessPlanNodeList() != null) {
            for (FollowupNodeModel nodeModel : model.getAccessPlanNodeList()) {
                this.accessPlanNodeList.add(new AddPlanNodeReq(nodeModel));
            }
        }
    }

    /**
     * One plan node: its start day plus its items in model order.
     */
    private class AddPlanNodeReq {
        private int startDay;
        private List<AddPlanNodeItemReq> accessPlanItemList = new ArrayList<>();

        private AddPlanNodeReq(FollowupNodeModel model) {
            this.startDay = model.getStartDay();
            // Expects getAccessPlanItemList() to be non-null, unlike the plan-level lists, which
            // are null-checked.
            for (FollowupItemModel itemModel : model.getAccessPlanItemList()) {
                this.accessPlanItemList.add(new AddPlanNodeItemReq(itemModel));
            }
        }
    }

    private class AddPlanNodeItemReq {
        private String itemType;
        private String itemTypeId;
        private String itemName;
        private String itemContent;
        private String itemContentType;
        private String itemContentId;

        private AddPlanNodeItemReq(FollowupItemModel model) {
            this.itemType = model.getItemType();
            this.itemTypeId = model.getItemTypeId();
            this.itemName = model.getItemName();
            // Without content info the three content fields stay null, while type, type id and
            // name are still copied.
            if(model.getItemContentInfo() != null){
                this.itemContent = model.getItemContentInfo().getItemContent();
                this.itemContentType = model.getItemContentInfo().getItemContentType();
                this.itemContentId = model.getItemContentInfo().getItemContentId();
            }
        }

    }

}
