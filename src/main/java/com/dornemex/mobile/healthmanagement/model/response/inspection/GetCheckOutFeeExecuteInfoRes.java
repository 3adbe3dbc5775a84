/*
 * Holds feeExecuteItemList, a list of InspectionDetailFeeExecuteModel; it extends no base response
 * class.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeExecuteModel;

import java.util.ArrayList;
import java.util.List;

public class GetCheckOutFeeExecuteInfoRes {

    /**
     * Starts as an empty ArrayList, so the getter yields an empty list until setFeeExecuteItemList
     * swaps in another reference, null included.
     */
    private List<InspectionDetailFeeExecuteModel> feeExecuteItemList=new ArrayList<>();

    public List<InspectionDetailFeeExecuteModel> getFeeExecuteItemList() {
        return feeExecuteItemList;
    }

    public void setFeeExecuteItemList(List<InspectionDetailFeeExecuteModel> feeExecuteItemList) {
        this.feeExecuteItemList = feeExecuteItemList;
    }
}
