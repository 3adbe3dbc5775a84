/*
 * Order status codes, each with display text and description; match maps a numeric code to its
 * constant.
 */
package com.dornemex.mobile.healthmanagement.model.dto;

public enum InspectionOrderStatus {
    UnPay(1, "未支付", "检验申请单已发送，等待患者支付"),
    Unable(-1, "未支付", "在线支付时间已过期，检验检查单已作废"),
    Cancel(-2, "未支付", "您已作废检验检查申请单"),
    Return(-3, "已退费", "已为患者退款处理，检验申请单已作废"),
    Pay(2, "已支付", "患者已支付该申请单，该申请单三个月内有效"),
    PartialRefund(-4,"已支付（部分退费）","患者已支付该申请单，部分项目已退费，申请单3月内有效。");

    public String text;

    public int status;

    public String description;

    InspectionOrderStatus(int statusCode, String statusText, String description) {
        this.text = statusText;
        this.status = statusCode;
        this.description=description;
    }

    /**
     * Linear scan over the constants; any code with no constant, such as 0 or 5, falls back to
     * UnPay rather than null.
     */
    public static InspectionOrderStatus match(int status) {
        for (InspectionOrderStatus item : InspectionOrderStatus.values()) {
            if (item.status == status) {
                return item;
            }
        }
        return UnPay;
    }


}
