/*
 * Pairs a list of NursingModel entries with a separate integer total inside the shared base
 * response.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class BaseNursingListResponse extends BaseResponse {

    /**
     * Kept apart from the list: nothing here ties it to orderList.size(), so a total of 40 can sit
     * beside a list of 10, and it reads 0 until set.
     */
    private int orderTotal;
    private List<NursingModel> orderList = new ArrayList<>();

    public List<NursingModel> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<NursingModel> orderList) {
        this.orderList = orderList;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }
}
