/*
 * A finished order entry with its number, type name and url, all read-only. It implements
 * IPatientOrderModel, so code can handle it through that type alongside OrderUnclose.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo;

/**
 * 已完成的订单
 */
public class OrderClose implements IPatientOrderModel {

    private String orderNumber;
    private String orderTypeName;
    private String url;

    public String getOrderNumber() {
        return orderNumber;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public String getUrl() {
        return url;
    }
}
