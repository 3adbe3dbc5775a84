/*
 * Extends BaseResponse with one PrescriptionCipherModel, cipherPrescriptionInfo.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class GetCipherPrescriptionRes extends BaseResponse {
    /**
     * Has no initializer, so getCipherPrescriptionInfo returns null until the setter is called.
     */
    private PrescriptionCipherModel cipherPrescriptionInfo;

    public PrescriptionCipherModel getCipherPrescriptionInfo() {
        return cipherPrescriptionInfo;
    }

    public void setCipherPrescriptionInfo(PrescriptionCipherModel cipherPrescriptionInfo) {
        this.cipherPrescriptionInfo = cipherPrescriptionInfo;
    }
}
