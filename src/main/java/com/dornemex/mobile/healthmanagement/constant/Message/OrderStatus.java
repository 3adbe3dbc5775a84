package com.dornemex.mobile.healthmanagement.constant.Message;

/**
 * 消息大厅订单处理状态
 * The order processing state of messsage lobby
 */
public class OrderStatus {

    /**
     * 待接诊
     * Waiting reception
     */
    public static final int WAITING_RECEIPTION = 3;

    /**
     * 处理中
     * Processing
     */
    public static final int PROCESSING = 4;
}
