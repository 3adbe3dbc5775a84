/*
 * Modes for a time axis: plan add, detail, edit; schedule detail, edit.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup.model;

public enum TimeAxisMode {
    PLAN_ADD, PLAN_DETAIL, PLAN_EDIT,// 随访计划相关
    SCHEDULE_DETAIL, SCHEDULE_EDIT// 随访项目相关
}
