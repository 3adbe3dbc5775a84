/*
 * Screen for choosing a repeat setting. It loads the view model's data, then restores any prior
 * choice, its end day and its limit end day from the incoming value.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.common;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.common.model.RepeatValueModel;
import com.dornemex.mobile.healthmanagement.doctor.business.common.viewmodel.RepeatSettingViewModel;
import com.mivovan.processor.support.Page;
import com.mivovan.processor.support.PageParam;
import com.mivovan.processor.support.mvvm.MvvmViewModel;

@Page(layoutRes = R.layout.activity_repeat_setting)
public class RepeatSettingActivity extends BaseMvvmActivity {

    @PageParam(input = true, output = true)
    RepeatValueModel selectValue;

    @MvvmViewModel
    RepeatSettingViewModel viewModel;

    @Override
    protected void onPageInit() {
        // Data is loaded before the prior choice is applied.
        viewModel.loadData();
        // When nothing was passed in, the view model keeps its own defaults.
        if (selectValue != null) {
            viewModel.setSelectValue(selectValue.getValue());
            viewModel.setEndDay(selectValue.getEndDay());
            viewModel.setLimitEndDay(selectValue.getLimitEndDay());
        }
    }
}
