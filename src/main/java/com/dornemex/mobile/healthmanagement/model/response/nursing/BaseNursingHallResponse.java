/*
 * Wraps a list of NursingModel entries, named the wait-receive list, in the shared base response.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class BaseNursingHallResponse extends BaseResponse {
    /**
     * Starts empty, so callers can iterate without a null check until the setter replaces it; the
     * setter stores the given reference as is, null included.
     */
    private List<NursingModel> waitReceiveList = new ArrayList<>();

    public List<NursingModel> getWaitReceiveList() {
        return waitReceiveList;
    }

    public void setWaitReceiveList(List<NursingModel> waitReceiveList) {
        this.waitReceiveList = waitReceiveList;
    }
}
