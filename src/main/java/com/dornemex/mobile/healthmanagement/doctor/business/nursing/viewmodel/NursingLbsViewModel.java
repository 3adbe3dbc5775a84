/*
 * Holds the observable state for the map screen of one order: the order and its id, the user's and
 * the target's coordinates, the walking and driving routes, and which view is active. Every setter
 * stores its value and then notifies the binding, so the view redraws on each assignment.
 * onWalkRoute and onDriveRoute choose a route mode and switch to route view in one call. The class
 * itself computes no coordinates or routes; other code must set them.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsRouteModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;

/**
 * 护理Lbs跑腿viewModel
 */
public class NursingLbsViewModel extends BaseObservable {
    private String orderId;  //订单id
    private NursingModel nursingModel;  //订单信息
    private LbsPointModel myLocationPoint; //我的坐标
    private LbsPointModel targetLocationPoint;  //用户地址gps坐标
    private LbsRouteModel driveRoute; //驾车路线
    private LbsRouteModel walkRoute; //步行路线
    private boolean isInRouteMode = false; //是否为路径规划模式,isInRouteMode=false则展示个人位置和患者位置，=true则展示路径规划
    /**
     * The constructor starts this at 0, a value outside the two modes listed.
     */
    private int routeMode; //规划路径的方式，1：步行，2：驾车

    /**
     * Uses the setters rather than field defaults so bound views are notified of the initial mode
     * and of the plain location view.
     */
    public NursingLbsViewModel() {
        setRouteMode(0);
        setInRouteMode(false);
    }


    /**
     * 设置订单id
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(BR.orderId);
    }

    @Bindable
    public String getOrderId() {
        return orderId;
    }

    @Bindable
    public LbsPointModel getTargetLocationPoint() {
        return targetLocationPoint;
    }

    public void setTargetLocationPoint(LbsPointModel targetLocationPoint) {
        this.targetLocationPoint = targetLocationPoint;
        notifyPropertyChanged(BR.targetLocationPoint);
    }

    @Bindable
    public LbsPointModel getMyLocationPoint() {
        return myLocationPoint;
    }

    public void setMyLocationPoint(LbsPointModel myLocationPoint) {
        this.myLocationPoint = myLocationPoint;
        notifyPropertyChanged(BR.myLocationPoint);
    }

    @Bindable
    public boolean isInRouteMode() {
        return isInRouteMode;
    }

    public void setInRouteMode(boolean inRouteMode) {
        isInRouteMode = inRouteMode;
        notifyPropertyChanged(BR.inRouteMode);
    }


    @Bindable
    public int getRouteMode() {
        return routeMode;
    }

    public void setRouteMode(int routeMode) {
        this.routeMode = routeMode;
        notifyPropertyChanged(BR.routeMode);
    }

    /**
     * 点击驾车
     */
    public void onDriveRoute() {
        // The mode is set before the flag, so a view reacting to inRouteMode already sees the new
        // mode.
        setRouteMode(2);
        setInRouteMode(true);
    }

    /**
     * 点击步行
     */
    public void onWalkRoute() {
        // Same order as onDriveRoute: mode first, then the switch to route view.
        setRouteMode(1);
        setInRouteMode(true);
    }

    @Bindable
    public NursingModel getNursingModel() {
        return nursingModel;
    }

    public void setNursingModel(NursingModel nursingModel) {
        this.nursingModel = nursingModel;
        notifyPropertyChanged(BR.nursingModel);
    }

    @Bindable
    public LbsRouteModel getDriveRoute() {
        return driveRoute;
    }

    public void setDriveRoute(LbsRouteModel driveRoute) {
        this.driveRoute = driveRoute;
        notifyPropertyChanged(BR.driveRoute);
    }

    @Bindable
    public LbsRouteModel getWalkRoute() {
        return walkRoute;
    }

    public void setWalkRoute(LbsRouteModel walkRoute) {
        this.walkRoute = walkRoute;
        notifyPropertyChanged(BR.walkRoute);
    }
}
