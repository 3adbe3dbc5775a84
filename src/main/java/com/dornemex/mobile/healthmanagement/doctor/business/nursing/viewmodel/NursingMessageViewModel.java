/*
 * Backs a popup announcing one new order. setNursingModel stores the order and hands it to the
 * layout binding, and both click handlers close the popup; onClickDetail then opens the order hall
 * with the same order.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmActivity;
import com.dornemex.mobile.healthmanagement.base.mvvm.BaseMvvmViewModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingMessageBinding;
import com.mivovan.processor.compiler.PageNavigator;

/**
 * 护理消息提醒viewModel
 */
public class NursingMessageViewModel extends BaseMvvmViewModel<ActivityNursingMessageBinding> {

    private NursingModel nursingModel;

    public NursingMessageViewModel(BaseMvvmActivity bindingView) {
        super(bindingView);
    }

    public void setNursingModel(NursingModel nursingModel) {
        this.nursingModel = nursingModel;
        binding.setNursingModel(nursingModel);
    }

    public NursingModel getNursingModel() {
        return nursingModel;
    }

    /**
     * 点击查看详情
     */
    public void onClickDetail() {
        // The popup is finished before navigating; if setNursingModel was never called, null is
        // passed to the hall.
        bindingView.finish();
        PageNavigator.readyGoNursingHallActivity(bindingView, nursingModel);
    }

    /**
     * 点击取消
     */
    public void onClickCancel() {
        bindingView.finish();
    }
}
