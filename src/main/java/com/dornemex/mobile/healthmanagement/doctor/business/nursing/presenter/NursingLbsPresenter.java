/*
 * Backs the nursing location screen: it holds the order's NursingModel, its target point and the
 * user's current point in a NursingLbsViewModel bound to the layout, and hands both points to an
 * external map app. setNursingModel fills the order and both points, and setMyLocation later
 * replaces just the current point. goToApp reads whatever points are present at the time of the
 * call, so setNursingModel should come first.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenter;

import android.content.Context;

import com.dornemex.mobile.healthmanagement.base.mvp.BasePresenter;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsUtils;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.presenterview.INursingLbsView;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel.NursingLbsViewModel;
import com.dornemex.mobile.healthmanagement.doctor.databinding.ActivityNursingLbsBinding;

public class NursingLbsPresenter extends BasePresenter<INursingLbsView> {

    /**
     * Kept only in this presenter and separate from the view model's NursingModel; nothing here
     * keeps the two in sync.
     */
    private String orderId;

    private NursingLbsViewModel viewModel;

    public NursingLbsPresenter(INursingLbsView view, Context context) {
        super(view, context);
        this.viewModel = new NursingLbsViewModel();
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setBinding(ActivityNursingLbsBinding binding) {
        binding.setViewModel(viewModel);
        binding.setPresenter(this);
    }

    public void setMyLocation(LbsPointModel locationData) {
        viewModel.setMyLocationPoint(locationData);
    }

    /**
     * Both points come from the model; a later setMyLocation call overrides only the current one.
     */
    public void setNursingModel(NursingModel nursingModel) {
        viewModel.setNursingModel(nursingModel);
        viewModel.setTargetLocationPoint(nursingModel.getLocation());
        viewModel.setMyLocationPoint(nursingModel.getMyLocation());
    }

    /**
     * Passes the latest current point as the start and the order's location as the destination.
     */
    public void goToApp() {
        LbsUtils.openMapApp(context, viewModel.getMyLocationPoint(), viewModel.getTargetLocationPoint());
    }

    public NursingModel getNursingModel() {
        return viewModel.getNursingModel();
    }
}
