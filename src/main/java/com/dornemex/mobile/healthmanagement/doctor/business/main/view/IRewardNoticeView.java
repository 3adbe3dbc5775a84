/*
 * Declares the single callback that delivers a RewardNoticeModel once the reward notice request
 * succeeds.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.main.view;

import com.dornemex.mobile.healthmanagement.base.mvp.ILoadDataView;
import com.dornemex.mobile.healthmanagement.model.dto.RewardNoticeModel;

public interface IRewardNoticeView extends ILoadDataView{
    void onRewardNoticeSuccess(RewardNoticeModel rewardNoticeModel);
}
