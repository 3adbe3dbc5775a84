/*
 * Extends BaseResponse with a list of ContinuationPrescriptionModel entries, unlike the other
 * continuation responses in this package, which extend nothing.
 */
package com.dornemex.mobile.healthmanagement.model.response.continuation;

import com.dornemex.mobile.healthmanagement.model.dto.ContinuationPrescriptionModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class GetContinuePrescriptionListRes extends BaseResponse{
    /**
     * Starts empty; setContinuePrescriptionInfos stores the given reference as is, so passing null
     * makes getContinuePrescriptionInfos return null, and sharing a list shares its changes.
     */
    private List<ContinuationPrescriptionModel> continuePrescriptionInfos = new ArrayList<>();

    public List<ContinuationPrescriptionModel> getContinuePrescriptionInfos() {
        return continuePrescriptionInfos;
    }

    public void setContinuePrescriptionInfos(List<ContinuationPrescriptionModel> continuePrescriptionInfos) {
        this.continuePrescriptionInfos = continuePrescriptionInfos;
    }
}
