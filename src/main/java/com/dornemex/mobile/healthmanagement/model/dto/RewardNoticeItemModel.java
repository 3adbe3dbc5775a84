package com.dornemex.mobile.healthmanagement.model.dto;

/**
 * = 榜单入榜通知返回model
 */

public class RewardNoticeItemModel {
    /**
     * One entry in RewardNoticeModel.taskInfoList.
     */
    public String taskName;//任务名称：
    public String taskIcon;//任务icon：
    public String taskStatus;//任务状态
    public String createdDate;//创建时间：
    public String jumpUrl;//跳转链接
    public double awardAmount;//奖金
    public String taskId;//任务ID
}
