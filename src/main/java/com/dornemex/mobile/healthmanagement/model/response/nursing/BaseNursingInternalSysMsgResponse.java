/*
 * Adds an order id to the result code and description of BaseResponse; the inherited getData
 * returns null.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

/**
 * 护理内部系统消息：新建的护理单
 */
public class BaseNursingInternalSysMsgResponse extends BaseResponse {

    private String orderId;

    public String getOrderId() {
        return orderId;
    }
}
