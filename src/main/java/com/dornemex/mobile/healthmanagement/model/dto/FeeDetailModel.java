package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bindable fee summary for one patient. age is a string here, not an int as in EmrModel.
 */
public class FeeDetailModel extends BaseObservable implements Serializable {

    private String feeItemId;
    private String patientName;
    private String patientId;
    private String gender;
    private String age;
    /**
     * Held as a double. Sums of prices may carry binary rounding error, so round before display.
     */
    private double itemTotalPrice;
    private String doctorName;
    private String deptName;
    private String openDeptId;
    /**
     * Starts as an empty list, so getItem is non-null until setItem stores null.
     */
    private List<FeeDetailItemParentModel> item = new ArrayList<>();

    @Bindable
    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
        notifyPropertyChanged(292);
    }

    @Bindable
    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
        notifyPropertyChanged(175);
    }

    @Bindable
    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
        notifyPropertyChanged(10);
    }

    @Bindable
    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getOpenDeptId() {
        return openDeptId;
    }

    public void setOpenDeptId(String openDeptId) {
        this.openDeptId = openDeptId;
        notifyPropertyChanged(264);
    }

    @Bindable
    public String getPatientName() {
        return patientName;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
        notifyPropertyChanged(297);
    }

    @Bindable
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
        notifyPropertyChanged(106);
    }

    @Bindable
    public double getItemTotalPrice() {
        return itemTotalPrice;
    }

    public void setItemTotalPrice(double itemTotalPrice) {
        this.itemTotalPrice = itemTotalPrice;
        notifyPropertyChanged(222);
    }

    @Bindable
    public String getFeeItemId() {
        return feeItemId;
    }

    public void setFeeItemId(String feeItemId) {
        this.feeItemId = feeItemId;
        notifyPropertyChanged(167);
    }

    @Bindable
    public List<FeeDetailItemParentModel> getItem() {
        return item;
    }

    public void setItem(List<FeeDetailItemParentModel> item) {
        this.item = item;
        notifyPropertyChanged(216);
    }
}
