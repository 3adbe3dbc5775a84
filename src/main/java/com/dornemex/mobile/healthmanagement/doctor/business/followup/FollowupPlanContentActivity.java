/*
 * Screen that shows a follow-up plan's content and its patients. It registers on the event bus at
 * init and unregisters on destroy. Each follow-up event reloads the plan and, when the patient tab
 * is selected, the patient list as well. Keyboard visibility is forwarded to the view model.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanContentViewModel;
import com.dornemex.mobile.healthmanagement.eventbus.FollowUpEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(layoutRes = R.layout.activity_followup_plan_content, pageType = Page.Type.MVVM)
public class FollowupPlanContentActivity extends BaseMvvmActivity {

    @MvvmViewModel
    FollowupPlanContentViewModel viewModel;

    @PageParam
    String accessPlanId;

    @Override
    protected void onPageInit() {
        // This registration pairs with the unregister in onDestroy; without that pair, the bus
        // would keep delivering events to a finished activity.
        EventBusUtils.regiterEventBus(this);
        viewModel.setAccessPlanId(accessPlanId);
        viewModel.loadData(accessPlanId);
        // The keyboard's open state goes to the view model on every change.
        KeyboardVisibilityEvent.registerEventListener(this,isOpen -> {
            viewModel.setKeyboardShown(isOpen);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtils.unRegisterEventBus(this);
    }

    /**
     * Runs on the main thread, so the view model can update bound views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(FollowUpEvent event){
        viewModel.loadData(accessPlanId);
        // The patient list is reloaded, with an empty second argument, only when the second tab is
        // selected. Other tabs reload just the plan.
        if (viewModel.getSelectTabPosition() == 1){//随访患者
            viewModel.loadPatientList(accessPlanId,"");
        }
    }
}
