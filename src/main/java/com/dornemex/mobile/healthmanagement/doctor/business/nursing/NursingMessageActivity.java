/*
 * Displays a NursingModel in a centred, full-width window. onPageInit passes the injected model to
 * the view model and sizes the window. onNewIntent swaps in the model from each later intent that
 * reaches the running activity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.WindowManager;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingMessageViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_nursing_message, pageType = Page.Type.MVVM)
public class NursingMessageActivity extends BaseMvvmActivity {
    @MvvmViewModel
    NursingMessageViewModel viewModel;
    @PageParam
    NursingModel nursingModel;

    @Override
    protected void onPageInit() {
        viewModel = new NursingMessageViewModel(this);
        viewModel.setNursingModel(nursingModel);
        // A colour value of 0 has zero alpha, so the window background is transparent.
        getWindow().setBackgroundDrawable(new ColorDrawable(0x0000));
        // The window spans the full screen width, wraps its content's height and is centred on
        // screen.
        long screenWidth = Math.round(getResources().getDisplayMetrics().widthPixels);
        getWindow().setLayout((int) screenWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // This reads the extra without a hasExtra check, so an intent that lacks it sets
        // nursingModel to null, and that null is passed on to the view model.
        nursingModel = (NursingModel) intent.getSerializableExtra("BUNDLE_KEY_NURSINGMODEL");
        viewModel.setNursingModel(nursingModel);
    }
}
