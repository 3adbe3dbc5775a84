/*
 * Holds the bindable state of the check-in screen and keeps a clock value current. On construction
 * it registers with the activity's lifecycle and with TimeComponent, so every time tick updates
 * checkInTime and notifies bound views; at ON_DESTROY it unregisters from TimeComponent, so ticks
 * stop reaching it once the activity is gone. Each setter stores its value and notifies data
 * binding for that one property.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.viewmodel;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.base.activity.BaseActivity;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : 报到界面
 */

public class NursingCheckInViewModel extends BaseObservable implements LifecycleObserver, TimeComponent.TimeWatcher {

    /**
     * Values for locationStatus: 0 while locating, 1 after a fix, -1 after a failure; the field
     * starts at locating.
     */
    public static final int STATUS_LOCATION_ING = 0;
    public static final int STATUS_LOCATION_SUCCESS = 1;
    public static final int STATUS_LOCATION_FAILED = -1;

    private LbsPointModel myLocation;
    private LbsPointModel targetLocation;
    private List<NursingCheckInModel> checkInList = new ArrayList<>();
    private int locationStatus = STATUS_LOCATION_ING;
    private NursingModel nursingModel;
    /**
     * Bindable through getLocationMsg; null until setLocationMsg is called.
     */
    private String locationMsg;

    private boolean viewSpeard = false;
    private boolean checkInEnabled;
    /**
     * Seeded with the current time in the constructor so the first bind has a value before any
     * tick arrives.
     */
    private long checkInTime;

    public NursingCheckInViewModel(BaseActivity activity) {
        // Registering here is what lets destroy run at ON_DESTROY; without it the time watcher
        // would never be removed.
        activity.getLifecycle().addObserver(this);

        checkInTime = TimeComponent.getInstance().getNowTime();
        TimeComponent.getInstance().addTimeWatcher(this);
    }

    @Override
    public void onTimeChange(long time) {
        setCheckInTime(time);
    }

    @Bindable
    public LbsPointModel getMyLocation() {
        return myLocation;
    }

    public void setMyLocation(LbsPointModel myLocation) {
        this.myLocation = myLocation;
        notifyPropertyChanged(BR.myLocation);
    }

    @Bindable
    public LbsPointModel getTargetLocation() {
        return targetLocation;
    }

    public void setTargetLocation(LbsPointModel targetLocation) {
        this.targetLocation = targetLocation;
        notifyPropertyChanged(BR.targetLocation);
    }

    @Bindable
    public List<NursingCheckInModel> getCheckInList() {
        return checkInList;
    }

    public void setCheckInList(List<NursingCheckInModel> checkInList) {
        this.checkInList = checkInList;
        notifyPropertyChanged(BR.checkInList);
    }

    @Bindable
    public int getLocationStatus() {
        return locationStatus;
    }

    public void setLocationStatus(int locationStatus) {
        this.locationStatus = locationStatus;
        notifyPropertyChanged(BR.locationStatus);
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
    public long getCheckInTime() {
        return checkInTime;
    }

    public void setCheckInTime(long checkInTime) {
        this.checkInTime = checkInTime;
        notifyPropertyChanged(BR.checkInTime);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        TimeComponent.getInstance().removeTimeWatcher(this);
    }

    @Bindable
    public boolean isCheckInEnabled() {
        return checkInEnabled;
    }

    public void setCheckInEnabled(boolean checkInEnabled) {
        this.checkInEnabled = checkInEnabled;
        notifyPropertyChanged(BR.checkInEnabled);
    }

    public void setLocationMsg(String locationMsg) {
        this.locationMsg = locationMsg;
        notifyPropertyChanged(BR.locationMsg);
    }

    @Bindable
    public String getLocationMsg() {
        return locationMsg;
    }

    /**
     * Toggles the expanded state, e.g. false becomes true, and bound views are notified.
     */
    public void onClickDivide() {
        setViewSpeard(!viewSpeard);
    }

    @Bindable
    public boolean isViewSpeard() {
        return viewSpeard;
    }

    public void setViewSpeard(boolean viewSpeard) {
        this.viewSpeard = viewSpeard;
        notifyPropertyChanged(BR.viewSpeard);
    }
}
