/*
 * Wraps a list of NursingCheckInModel entries in the shared base response, reached through one
 * getter and one setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingCheckInModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class BaseNursingCheckInResponse extends BaseResponse {

    /**
     * Starts as an empty list, so the getter returns a non-null list until the setter replaces it,
     * and the setter stores whatever it is given, null included.
     */
    private List<NursingCheckInModel> orderSignInfo = new ArrayList<>();

    public List<NursingCheckInModel> getOrderSignInfo() {
        return orderSignInfo;
    }

    public void setOrderSignInfo(List<NursingCheckInModel> orderSignInfo) {
        this.orderSignInfo = orderSignInfo;
    }

}
