/*
 * Wraps a single RewardNoticeModel in the public field reward.
 */
package com.dornemex.mobile.healthmanagement.model.response.main;

import com.dornemex.mobile.healthmanagement.model.dto.RewardNoticeModel;

public class RewardNoticeListResponse {
    public RewardNoticeModel reward;
}
