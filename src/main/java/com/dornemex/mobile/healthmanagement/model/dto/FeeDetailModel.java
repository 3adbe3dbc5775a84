/*
 * Observable fee-detail record for one patient: patient, doctor and department details, a total
 * price and a list of grouped fee items. Each setter stores its value and raises the matching BR
 * id, so views bound to that getter refresh when it changes.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.dornemex.mobile.healthmanagement.doctor.BR;

public class FeeDetailModel extends BaseObservable implements Serializable {

    private String feeItemId;
    private String patientName;
    private String patientId;
    private String gender;
    /**
     * Age is kept as a String here, unlike the int age in EmrModel.
     */
    private String age;
    /**
     * The total is stored as set, not computed from item; nothing in this class keeps it in step
     * with the item list.
     */
    private double itemTotalPrice;
    private String doctorName;
    private String deptName;
    private String openDeptId;
    /**
     * Starts as an empty list, so getItem returns non-null until setItem is called with null.
     */
    private List<FeeDetailItemParentModel> item = new ArrayList<>();

    @Bindable
    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
        notifyPropertyChanged(BR.patientId);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(BR.age);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(BR.doctorName);
    }

    @Bindable
    public String getOpenDeptId() {
        return openDeptId;
    }

    public void setOpenDeptId(String openDeptId) {
        this.openDeptId = openDeptId;
        notifyPropertyChanged(BR.openDeptId);
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(BR.patientName);
    }

    @Bindable
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
        notifyPropertyChanged(BR.deptName);
    }

    @Bindable
    public double getItemTotalPrice() {
        return itemTotalPrice;
    }

    public void setItemTotalPrice(double itemTotalPrice) {
        this.itemTotalPrice = itemTotalPrice;
        notifyPropertyChanged(BR.itemTotalPrice);
    }

    @Bindable
    public String getFeeItemId() {
        return feeItemId;
    }

    public void setFeeItemId(String feeItemId) {
        this.feeItemId = feeItemId;
        notifyPropertyChanged(BR.feeItemId);
    }

    @Bindable
    public List<FeeDetailItemParentModel> getItem() {
        return item;
    }

    /**
     * Only replacing the list notifies BR.item. Edits to entries inside the existing list raise no
     * notification, so bound views see them only after a new setItem call.
     */
    public void setItem(List<FeeDetailItemParentModel> item) {
        this.item = item;
        notifyPropertyChanged(BR.item);
    }
}
