/*
 * Shows the detail of one follow-up schedule item. On page init it stores the user and plan ids in
 * FollowupScheduleDetailViewModel and loads the data with all three ids. While alive it is
 * registered on the event bus, and each FollowupScheduleEvent triggers the same load again, so the
 * page reflects changes made elsewhere.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupScheduleDetailViewModel;
import com.dornemex.mobile.healthmanagement.eventbus.FollowupScheduleEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>随访计划项目信息界面</p>
 */
@Page(layoutRes = R.layout.activity_followup_schedule_detail,pageType = Page.Type.MVVM)
public class FollowupScheduleDetailActivity extends BaseMvvmActivity {

    @MvvmViewModel
    FollowupScheduleDetailViewModel viewModel;

    @PageParam
    String accessPlanId;
    @PageParam
    String cloudUserId;
    @PageParam
    String cloudPatientId;

    @Override
    protected void onPageInit() {
        // Only the user and plan ids are stored on the view model; the patient id reaches it
        // solely as a loadData argument.
        viewModel.setCloudUserId(cloudUserId);
        viewModel.setAccessPlanId(accessPlanId);
        viewModel.loadData(cloudUserId, accessPlanId,cloudPatientId);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration after super.onCreate, paired with unregistering in onDestroy, limits event
        // delivery to the activity's lifetime.
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }
    /**
     * Delivered on the main thread; the event's contents are unused, and the reload repeats the
     * initial call with the same three ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowScheduleEvent(FollowupScheduleEvent followupScheduleEvent) {
        viewModel.loadData(cloudUserId, accessPlanId,cloudPatientId);
    }
}
