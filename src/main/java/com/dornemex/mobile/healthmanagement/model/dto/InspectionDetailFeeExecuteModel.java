/*
 * Observable row model for one fee execution entry. It ties an apply order and a fee record to an
 * appointment time, an executing department, a string execution status and the list of project
 * items the entry covers. Every setter stores its value and then fires notifyPropertyChanged with
 * the matching BR id, so bound views redraw that one property.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionDetailFeeExecuteModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {

    /**
     * The status is compared as text against itemExecuteStatus, so "1" and "2" must match the
     * server value exactly; a missing status matches neither constant.
     */
    public static final String EXECUTE_STATUS_NO = "1";//未执行
    public static final String EXECUTE_STATUS_EXEC = "2";//执行中

    private String applyOrderId;      // 申请单主表id
    private String feeExecuteItemId;
    private String appointmentTime;   // 预约执行时间
    private String executeSite;       // 执行部门
    private String feeId;             // 费用单主表id
    private String itemExecuteStatus; // 检验项目执行状态， 1 未执行 2 执行中 不存在 执行状态
    /**
     * Starts as an empty list, so a freshly built object never returns null from getItemList;
     * setItemList can still store null.
     */
    private List<InspectionDetailProjectItemModel> itemList = new ArrayList<>();

    @Bindable
    public String getItemExecuteStatus() {
        return itemExecuteStatus;
    }

    public void setItemExecuteStatus(String itemExecuteStatus) {
        this.itemExecuteStatus = itemExecuteStatus;
        notifyPropertyChanged(BR.itemExecuteStatus);
    }

    @Bindable
    public String getAppointmentTime() {
        return appointmentTime;
    }

    public void setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
        notifyPropertyChanged(BR.appointmentTime);
    }

    @Bindable
    public String getExecuteSite() {
        return executeSite;
    }

    public void setExecuteSite(String executeSite) {
        this.executeSite = executeSite;
        notifyPropertyChanged(BR.executeSite);
    }

    @Bindable
    public String getFeeId() {
        return feeId;
    }

    public void setFeeId(String feeId) {
        this.feeId = feeId;
        notifyPropertyChanged(BR.feeId);
    }

    @Bindable
    public String getApplyOrderId() {
        return applyOrderId;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
        notifyPropertyChanged(BR.applyOrderId);
    }

    public void setFeeExecuteItemId(String feeExecuteItemId) {
        this.feeExecuteItemId = feeExecuteItemId;
        notifyPropertyChanged(BR.feeExecuteItemId);
    }

    @Bindable
    public String getFeeExecuteItemId() {
        return feeExecuteItemId;
    }

    @Bindable
    public List<InspectionDetailProjectItemModel> getItemList() {
        return itemList;
    }

    /**
     * Only replacing the list fires BR.itemList. Adding to or removing from the list returned by
     * getItemList sends no notification, so code that edits it in place must call this setter
     * again or refresh the view itself.
     */
    public void setItemList(List<InspectionDetailProjectItemModel> itemList) {
        this.itemList = itemList;
        notifyPropertyChanged(BR.itemList);
    }
}
