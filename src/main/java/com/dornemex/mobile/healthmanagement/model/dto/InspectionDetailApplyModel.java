/*
 * Observable model of one inspection application order: its id, status, project items, payment
 * status and price. It implements QuickItemModel.ItemModel so it can be placed in quick-list item
 * collections.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.dornemex.mobile.healthmanagement.doctor.BR;
import com.dornemex.mobile.healthmanagement.widget.list.QuickItemModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InspectionDetailApplyModel extends BaseObservable implements Serializable, QuickItemModel.ItemModel {
    /**
     * 取消预约
     */
    public static final int STATUS_CANCEL = -1;
    /**
     * 已取消
     */
    public static final int STATUS_CANCEL_NORMAL = 0;

    private String applyOrderId;
    /**
     * 申请单状态
     */
    private int status;
    /**
     * Starts empty, so getItemList is non-null until setItemList(null) is called.
     */
    private List<InspectionDetailProjectItemModel> itemList = new ArrayList<>();
    /**
     * 订单支付状态
     */
    private int payStatus;
    /**
     * 订单价格
     */
    private double orderPrice;

    @Bindable
    public String getApplyOrderId() {
        return applyOrderId;
    }

    public void setApplyOrderId(String applyOrderId) {
        this.applyOrderId = applyOrderId;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public List<InspectionDetailProjectItemModel> getItemList() {
        return itemList;
    }

    public void setItemList(List<InspectionDetailProjectItemModel> itemList) {
        this.itemList = itemList;
        notifyPropertyChanged(BR.itemList);
    }

    @Bindable
    public int getPayStatus() {
        return payStatus;
    }

    /**
     * Raises BR.payStatus so views bound to getPayStatus refresh; setItemList and setOrderPrice
     * notify their own ids in the same way.
     */
    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(BR.payStatus);
    }

    @Bindable
    public double getOrderPrice() {
        return orderPrice;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
        notifyPropertyChanged(BR.orderPrice);
    }
}
