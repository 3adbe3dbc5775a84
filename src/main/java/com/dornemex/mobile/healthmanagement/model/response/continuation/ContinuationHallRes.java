/*
 * Holds a list of ContinuationHallModel entries. It starts empty and has no setter, so code here
 * can only fill it by adding to the returned list.
 */
package com.dornemex.mobile.healthmanagement.model.response.continuation;

import com.dornemex.mobile.healthmanagement.model.dto.ContinuationHallModel;

import java.util.ArrayList;
import java.util.List;

public class ContinuationHallRes {
    private List<ContinuationHallModel> continueOrderList = new ArrayList<>();

    public List<ContinuationHallModel> getContinueOrderList() {
        return continueOrderList;
    }
}
