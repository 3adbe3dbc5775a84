/*
 * Screen for adding or editing a follow-up plan. onPageInit hands the plan id from the intent to
 * the view model, starts it and forwards keyboard open and close events to it. setPlanModel fills
 * the name and content inputs from a plan.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.followup;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.model.FollowupPlanModel;
import com.dornemex.mobile.healthmanagement.doctor.business.followup.viewmodel.FollowupPlanAddViewModel;
import com.dornemex.mobile.healthmanagement.widget.EditTextBindingView;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

@Page(layoutRes = R.layout.activity_followup_plan_add, pageType = Page.Type.MVVM)
public class FollowupPlanAddActivity extends BaseMvvmActivity {

    @MvvmViewModel
    FollowupPlanAddViewModel viewModel;

    @BindView(R.id.followup_plan_add_planName)
    EditTextBindingView edtName;

    @BindView(R.id.followup_plan_add_planContent)
    EditTextBindingView edtContent;
    @PageParam
    String accessPlanId;

    @Override
    protected void onPageInit() {
        // The id is handed over before init is called.
        viewModel.setAccessPlanId(accessPlanId);
        viewModel.init();

        // Each keyboard change pushes true when the keyboard opens and false when it closes into
        // the view model.
        KeyboardVisibilityEvent.setEventListener(this, isOpen -> viewModel.setKeyboardShow(isOpen));
    }

    /**
     * The views must be bound first, because edtName and edtContent are null before binding and
     * after unbinding.
     */
    public void setPlanModel(FollowupPlanModel model) {
        edtName.setText(model.getAccessPlanName());
        edtContent.setText(model.getAccessPlanDesc());
    }
}
