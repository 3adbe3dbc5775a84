/*
 * An ongoing order entry that carries a status string where OrderClose has an order number. Both
 * implement IPatientOrderModel, so code can hold either one through that type.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo;

/**
 * 进行中的订单
 */
public class OrderUnclose implements IPatientOrderModel {

    private String orderStatus;
    private String orderTypeName;
    private String url;

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getUrl() {
        return url;
    }
}
