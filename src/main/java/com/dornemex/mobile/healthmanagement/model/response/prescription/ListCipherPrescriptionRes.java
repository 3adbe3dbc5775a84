/*
 * Extends BaseResponse with a list of PrescriptionCipherModel entries that starts empty.
 */
package com.dornemex.mobile.healthmanagement.model.response.prescription;

import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionCipherModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class ListCipherPrescriptionRes extends BaseResponse {
    /**
     * No setter is declared; callers read the list through the getter and may change it in place.
     */
    private List<PrescriptionCipherModel> cipherPrescriptionList = new ArrayList<>();

    public List<PrescriptionCipherModel> getCipherPrescriptionList() {
        return cipherPrescriptionList;
    }
}
