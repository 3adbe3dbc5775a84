/*
 * Read-only service figures for a doctor. The feedback rate is a String, so it keeps whatever
 * format it arrives in, while the fan and order counts are ints that default to 0.
 */
package com.dornemex.mobile.healthmanagement.model.response.doctor;

import java.io.Serializable;

/**
 * 医生服务数据
 */
public class ServiceData implements Serializable {

    private String goodFeedbackRate;//好评率
    private int fanNum;//粉丝数
    private int orderNum;//订单数

    public String getGoodFeedbackRate() {
        return goodFeedbackRate;
    }

    public int getFanNum() {
        return fanNum;
    }

    public int getOrderNum() {
        return orderNum;
    }
}
