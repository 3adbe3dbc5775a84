/*
 * Models a single follow-up item, such as one course, link, reminder or form entry, inside a plan
 * or schedule node. itemType holds a code matched against FollowupNodeItemType. itemContentInfo
 * carries what the item points to. The copy constructor lets executors build new items from a
 * template item.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import java.io.Serializable;

/**
 *
 * description: 单个项目 例如：随访询问病情 随访体检
 *
 */

public class FollowupItemModel implements Serializable {
    private String itemTypeId;
    /**
     * Compared with FollowupNodeItemType codes, for example COURSE when filtering course items.
     */
    private String itemType;
    private String itemName;
    private String icon; // 图标
    /**
     * May be null for an item that has no content yet; the executors and preview methods check for
     * null before reading it.
     */
    private FollowPlanItemContentInfo itemContentInfo;

    /**
     * Codes 0 to 2 are listed here; FollowupPlanItemStatus.match maps a code to its constant and
     * falls back to UNFINISH.
     */
    private int itemStatus; // SCHEDULE_NODE_ITEM 状态 0未完成 ，1已完成，2已失效
    private String accessPlanItemId; // 计划节点ID
    private String scheduleItemId; // 排期节点ID

    public FollowupItemModel() {
    }

    /**
     * Copies field by field, but itemContentInfo is the same object as in the source. Changing it
     * through setters would affect both items, so the executors replace it with setItemContentInfo
     * instead.
     */
    public FollowupItemModel(FollowupItemModel itemModel) {
        this.itemType = itemModel.getItemType();
        this.itemTypeId = itemModel.getItemTypeId();
        this.itemName = itemModel.getItemName();
        this.itemContentInfo = itemModel.getItemContentInfo();
        this.icon = itemModel.getIcon();
        this.itemStatus = itemModel.getItemStatus();
        this.accessPlanItemId = itemModel.getAccessPlanItemId();
        this.scheduleItemId = itemModel.getScheduleItemId();
    }

    public void setItemTypeId(String itemTypeId) {
        this.itemTypeId = itemTypeId;
    }

    public String getItemTypeId() {
        return itemTypeId;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getAccessPlanItemId() {
        return accessPlanItemId;
    }

    public void setAccessPlanItemId(String accessPlanItemId) {
        this.accessPlanItemId = accessPlanItemId;
    }

    public String getScheduleItemId() {
        return scheduleItemId;
    }

    public void setScheduleItemId(String scheduleItemId) {
        this.scheduleItemId = scheduleItemId;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public FollowPlanItemContentInfo getItemContentInfo() {
        return itemContentInfo;
    }

    public void setItemContentInfo(FollowPlanItemContentInfo itemContentInfo) {
        this.itemContentInfo = itemContentInfo;
    }

}
