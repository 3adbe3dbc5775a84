package com.dornemex.mobile.healthmanagement.model.response.message.getOrderTabLlstInfo;

/**
 * 患者订单列表项标记接口
 */
public interface IPatientOrderModel {
}
