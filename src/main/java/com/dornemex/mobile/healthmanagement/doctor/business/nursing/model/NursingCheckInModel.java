/*
 * Holds one sign-in of a nursing order for data binding. Each setter stores its value and calls
 * notifyPropertyChanged with the matching BR id, so a layout bound to a @Bindable getter redraws
 * that one field. The no-argument constructor leaves every field at its default, to be filled
 * through the setters. The LbsPointModel constructor makes a sign-in at the current time from a
 * location.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.nursing.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.component.lbs.LbsPointModel;
import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

/**
 * One sign-in of a nursing order: a location sign-in keeps the address, a photo sign-in the
 * comma-separated photo urls and the typed text (district).
 */
public class NursingCheckInModel extends BaseObservable implements QuickItemModel.ItemModel {

    /**
     * Starts false; only setSignCurrent changes it and notifies the binding.
     */
    private boolean signCurrent;
    private long createDate;
    private String createDateStr;
    private String businessType;
    private String locationImgArray;
    private String address;
    private String district;
    private String localAlbumImg;

    public NursingCheckInModel() {
    }

    /**
     * A sign-in made here and now at the given location.
     */
    public NursingCheckInModel(LbsPointModel pointModel) {
        // Address is set only here and has no setter, so a location sign-in's address is fixed
        // once built and other sign-ins keep it null.
        this.address = pointModel.getAddress();
        this.createDate = TimeComponent.getInstance().getNowTime();
    }

    @Bindable
    public boolean isSignCurrent() {
        return signCurrent;
    }

    public void setSignCurrent(boolean signCurrent) {
        this.signCurrent = signCurrent;
        notifyPropertyChanged(BR.signCurrent);
    }

    @Bindable
    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
        notifyPropertyChanged(BR.createDate);
    }

    /**
     * The text date is stored as given; setCreateDate does not derive it from the numeric date.
     */
    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
        notifyPropertyChanged(BR.createDateStr);
    }

    @Bindable
    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
        notifyPropertyChanged(BR.businessType);
    }

    @Bindable
    public String getLocationImgArray() {
        return locationImgArray;
    }

    public void setLocationImgArray(String locationImgArray) {
        this.locationImgArray = locationImgArray;
        notifyPropertyChanged(BR.locationImgArray);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
        notifyPropertyChanged(BR.district);
    }

    @Bindable
    public String getLocalAlbumImg() {
        return localAlbumImg;
    }

    public void setLocalAlbumImg(String localAlbumImg) {
        this.localAlbumImg = localAlbumImg;
        notifyPropertyChanged(BR.localAlbumImg);
    }
}
