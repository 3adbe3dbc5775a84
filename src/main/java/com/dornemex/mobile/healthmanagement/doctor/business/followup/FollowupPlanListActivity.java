/*
 * Shows a list of follow-up plans whose data comes from FollowupPlanListViewModel. On page init
 * the injected select mode and user id go to the view model before the first load. While the
 * activity is alive it listens on the event bus and reloads the list on each FollowUpEvent. Back
 * presses leave edit mode before they close the page.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanListViewModel;
import com.dornemex.mobile.healthmanagement.eventbus.FollowUpEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 随访方案界面
 */
@Page(layoutRes = R.layout.activity_followup_plan_list, pageType = Page.Type.MVVM)
public class FollowupPlanListActivity extends BaseMvvmActivity {
    @MvvmViewModel
    FollowupPlanListViewModel viewModel;

    @PageParam
    String cloudUserId;
    @PageParam
    boolean selectMode;

    /**
     * Relies on viewModel, cloudUserId and selectMode being filled before this runs; the setters
     * come first so that loadList sees both values.
     */
    @Override
    protected void onPageInit() {
        viewModel.setSelectMode(selectMode);
        viewModel.setCloudUserId(cloudUserId);
        viewModel.loadList();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate, so events can reach this activity only after the
        // base setup has run.
        EventBusUtils.regiterEventBus(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from calling onFollowUpEvent on an activity that is
        // already destroyed.
        EventBusUtils.unRegisterEventBus(this);
    }

    /**
     * MAIN delivery runs the reload on the UI thread whatever thread posted the event; the event's
     * contents are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowUpEvent(FollowUpEvent followUpEvent) {
        viewModel.loadList();
    }

    @Override
    public void onBackPressed() {
        // The first Back press only clears edit mode and keeps the page open; a second press, with
        // editing off, closes it.
        if (viewModel.isEditting()) {
            viewModel.setEditting(false);
        } else {
            super.onBackPressed();
        }
    }
}
