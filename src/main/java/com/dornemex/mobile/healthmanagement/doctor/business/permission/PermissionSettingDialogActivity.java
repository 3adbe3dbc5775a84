/*
 * Shows the permission notice as a dialog-style window: full width, content height, centered over
 * a transparent background. Tapping accept returns to the caller through PageNavigator. That
 * return is how the caller learns the user agreed.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.permission;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.viewmodel.PermissionSettingDialogViewModel;
import com.mivovan.processor.compiler.PageNavigator;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_permission_setting_dialog, pageType = Page.Type.MVVM)
public class PermissionSettingDialogActivity extends BaseMvvmActivity {

    /**
     * Declared as an output so the page has a result to hand back on accept; nothing in this class
     * assigns it.
     */
    @PageParam(input = false, output = true)
    Object uselessOutput;
    @MvvmViewModel
    PermissionSettingDialogViewModel viewModel;

    @Override
    protected void onPageInit() {
        // A transparent window background lets the layout's own shape show, instead of a
        // full-screen activity background.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.CENTER);
        viewModel.init();
    }

    @OnClick(R.id.permission_dialog_accept)
    void onClickAccept() {
        // Reached through the bound click listener; closes the page and returns the output.
        PageNavigator.returnPermissionSettingDialogActivity(this, uselessOutput);
    }

}
