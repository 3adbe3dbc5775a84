/*
 * Holds feeItemList, a list of InspectionDetailFeeModel that starts as an empty ArrayList;
 * getFeeItemList returns that live list, and setFeeItemList swaps in the given reference, null
 * included.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionDetailFeeModel;

import java.util.ArrayList;
import java.util.List;

public class GetCheckoutOrderFeeInfoRes {

    /**
     * 纳管费items
     */
    private List<InspectionDetailFeeModel> feeItemList = new ArrayList<>();

    public List<InspectionDetailFeeModel> getFeeItemList() {
        return feeItemList;
    }

    public void setFeeItemList(List<InspectionDetailFeeModel> feeItemList) {
        this.feeItemList = feeItemList;
    }
}
