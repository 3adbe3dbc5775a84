/*
 * Holds a list of ContinuationMinModel entries behind a getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.continuation;

import com.dornemex.mobile.healthmanagement.model.dto.ContinuationMinModel;

import java.util.ArrayList;
import java.util.List;

public class ContinuationMinRes {
    /**
     * Starts empty so a fresh instance never returns null; the setter stores the given reference
     * without copying it, so later changes to the caller's list show through the getter.
     */
    private List<ContinuationMinModel> miniContinueOrderList = new ArrayList<>();

    public List<ContinuationMinModel> getMiniContinueOrderList() {
        return miniContinueOrderList;
    }

    public void setMiniContinueOrderList(List<ContinuationMinModel> miniContinueOrderList) {
        this.miniContinueOrderList = miniContinueOrderList;
    }
}
