/*
 * Observable row model for one fee record tied to an apply order. It carries the requesting doctor
 * and department, a numeric pay status, a creation time string and a total price. Each setter
 * stores the value and then fires notifyPropertyChanged with the matching BR id so bound row views
 * refresh. The getters are @Bindable so those ids exist.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;

public class InspectionDetailFeeModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {

    private String applyOrderId;    // 申请单主表id
    private String feeItemId;    // 费用单主表id
    private String doctorName;      // 申请医生name
    private String deptName;        // 申请医生部门name
    /**
     * Holds the raw code listed above. A new object reads 0, which is none of those codes, until
     * setItemPayStatus is called.
     */
    private int itemPayStatus;      //支付状态(1：未支付，2：部分支付，3：全部支付(正常）-1：已退费，-2：已作废)
    /**
     * Kept as the server's text with no parsing, so any date formatting happens wherever it is
     * displayed.
     */
    private String creatTime;       // 费用单创建时间
    /**
     * Stored as a double, so totals built by adding prices carry binary rounding; for example 0.1
     * + 0.2 gives 0.30000000000000004 unless it is formatted when shown.
     */
    private double itemTotalPrice;  // 总价

    @Bindable
    public String getFeeItemId() {
        return feeItemId;
    }

    public void setFeeItemId(String feeItemId) {
        this.feeItemId = feeItemId;
        notifyPropertyChanged(BR.feeItemId);
    }

    @Bindable
    public String getApplyOrderId() {
        return applyOrderId;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
        notifyPropertyChanged(BR.applyOrderId);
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
    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
        notifyPropertyChanged(BR.deptName);
    }

    @Bindable
    public int getItemPayStatus() {
        return itemPayStatus;
    }

    public void setItemPayStatus(int itemPayStatus) {
        this.itemPayStatus = itemPayStatus;
        notifyPropertyChanged(BR.itemPayStatus);
    }

    @Bindable
    public String getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(String creatTime) {
        this.creatTime = creatTime;
        notifyPropertyChanged(BR.creatTime);
    }

    @Bindable
    public double getItemTotalPrice() {
        return itemTotalPrice;
    }

    public void setItemTotalPrice(double itemTotalPrice) {
        this.itemTotalPrice = itemTotalPrice;
        notifyPropertyChanged(BR.itemTotalPrice);
    }
}
