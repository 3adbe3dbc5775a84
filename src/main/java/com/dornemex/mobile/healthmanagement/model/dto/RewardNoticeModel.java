/*
 * Holds a list of task reward entries together with the total amount received.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import java.util.List;

/**
 * = 榜单入榜通知返回model
 */

public class RewardNoticeModel {
    public List<RewardNoticeItemModel> taskInfoList;
    public double receiveAmount;//入榜总额:
}
