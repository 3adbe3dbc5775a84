/*
 * Lists the item types offered for follow-up nodes. Each constant has a string code, a display
 * name and the executor that handles items of that type. Callers look up a constant with
 * match(itemType) and then call getExecutor() on it.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

import com.dornemex.mobile.healthmanagement.doctor.business.followup.executor.CourseExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.executor.FormExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.executor.ItemTypeExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.executor.LinkExecutor;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.executor.NoticeExecutor;

/**
 * 需要在APP上展现的
 * TAB 方案 排期
 * 项目 课程 问诊表单 提醒 自定义连接；
 */


public enum FollowupNodeItemType {
    /**
     * Each constant creates its executor once, so every item of a type shares that single executor
     * instance.
     */
    COURSE("COURSE", "课程", new CourseExecutor()),
    LINK("LINK", "自定义连接", new LinkExecutor()),
    FORM("FORM", "问诊表单", new FormExecutor()),
    NOTICE("NOTICE", "建议提醒", new NoticeExecutor());
    private String itemType;
    private String name;

    public ItemTypeExecutor getExecutor() {
        return executor;
    }

    private ItemTypeExecutor executor;


    FollowupNodeItemType(String itemType, String name, ItemTypeExecutor executor) {
        this.itemType = itemType;
        this.name = name;
        this.executor = executor;
    }

    /**
     * Looks through the constants in order and returns the first one whose code equals itemType.
     * It returns null for an unknown code or a null argument, so callers must check for null
     * before calling getExecutor().
     */
    public static FollowupNodeItemType match(String itemType) {
        for (FollowupNodeItemType nodeItemType : values()) {
            if (nodeItemType.itemType.equals(itemType)) return nodeItemType;
        }
        return null;
    }

    public String getName() {
        return name;
    }

    public String getItemType() {
        return itemType;
    }
}
