/*
 * Observable list row holding a doctor's name, a project count and a signature URL. Each setter
 * stores its value and then calls notifyPropertyChanged with the matching BR id, so data-bound
 * views refresh. Each getter is @Bindable so that BR id is generated, and the class is
 * Serializable so a row can be passed whole between components.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

/**
 * Implementing QuickItemModel.ItemModel lets instances be used wherever that list widget expects
 * an item.
 */
public class InspectionDetailApplyTotalModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {

    private String doctorName;
    private int projectCount;
    private String signatureUrl;

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    @Bindable
    public int getProjectCount() {
        return projectCount;
    }

    public void setProjectCount(int projectCount) {
        this.projectCount = projectCount;
        notifyPropertyChanged(BR.projectCount);
    }

    @Bindable
    public String getSignatureUrl() {
        return signatureUrl;
    }

    public void setSignatureUrl(String signatureUrl) {
        this.signatureUrl = signatureUrl;
        notifyPropertyChanged(BR.signatureUrl);
    }
}
