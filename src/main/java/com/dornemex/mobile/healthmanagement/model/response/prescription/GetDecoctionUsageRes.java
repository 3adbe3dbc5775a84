/*
 * Extends BaseResponse with one list of DrugUnitDict entries, decoctionUsage.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.DrugUnitDict;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetDecoctionUsageRes extends BaseResponse {
    /**
     * Starts as an empty list, so the getter returns an empty list until the setter replaces it.
     */
    private List<DrugUnitDict> decoctionUsage = new ArrayList();

    public List<DrugUnitDict> getDecoctionUsage() {
        return decoctionUsage;
    }

    public void setDecoctionUsage(List<DrugUnitDict> decoctionUsage) {
        this.decoctionUsage = decoctionUsage;
    }
}
