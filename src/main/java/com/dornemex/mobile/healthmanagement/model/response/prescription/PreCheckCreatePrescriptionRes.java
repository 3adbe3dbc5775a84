/*
 * Extends BaseResponse with one boolean, hadOutflowDrug, which reads as false until set.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class PreCheckCreatePrescriptionRes extends BaseResponse {
    private boolean hadOutflowDrug;

    public boolean isHadOutflowDrug() {
        return hadOutflowDrug;
    }

    public void setHadOutflowDrug(boolean hadOutflowDrug) {
        this.hadOutflowDrug = hadOutflowDrug;
    }
}
