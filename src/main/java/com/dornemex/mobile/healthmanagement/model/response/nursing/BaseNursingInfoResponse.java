/*
 * Carries a single NursingModel in the shared base response, with a plain getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class BaseNursingInfoResponse extends BaseResponse {

    /**
     * Null until setOrderInfo is called, so readers must handle a missing order.
     */
    private NursingModel orderInfo;

    public NursingModel getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(NursingModel orderInfo) {
        this.orderInfo = orderInfo;
    }
}
