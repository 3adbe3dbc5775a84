/*
 * Order payment states, each with an int status code and display text; match turns a code back
 * into a state and falls back to UNKNOW for any code that no state carries.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public enum InspectionProjectOrderStatus {
    UNKNOW(0, ""),
    UNPAY(1, "未支付"),
    /**已支付*/
    PAY(2, "已支付"),
    /**已退费*/
    RETURN(3, "已退费"),
    /** 订单取消 */
    CANCEL(4, "已取消");

    public String text;
    public int    status;

    InspectionProjectOrderStatus(int status, String text) {
        this.text = text;
        this.status = status;
    }

    public static InspectionProjectOrderStatus match(int status) {
        // Linear scan over all states; the first state whose code equals the argument wins.
        for (InspectionProjectOrderStatus orderStatus : values()) {
            if (orderStatus.status == status) {
                return orderStatus;
            }
        }
        return UNKNOW;
    }
}
