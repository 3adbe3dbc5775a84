/*
 * Pairs an order id, fixed at construction, with a list of check-in table rows that stays null
 * until setTravelList is called.
 */
package com.dornemex.mobile.healthmanagement.model.request.nursing;

import com.dornemex.mobile.greendao.NursingCheckInTable;
import java.util.List;

/**
 * 上报护理行程请求参数
 */
public class NursingSaveTravelReq {

    private String orderId;
    private List<NursingCheckInTable> travelList;

    public NursingSaveTravelReq(String orderId) {
        this.orderId = orderId;
    }

    public void setTravelList(List<NursingCheckInTable> travelList) {
        this.travelList = travelList;
    }
}
