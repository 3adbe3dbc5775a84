/*
 * Shared base response that wraps a PatientDetailInfo, plus a tenant id and a label list kept as
 * separate fields.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.List;

public class PatientDetailRes extends BaseResponse {
    public String tenantId;
    public List<PatientLabel> labelSimpleDtos;

    public PatientDetailInfo data;

    /**
     * The only constructor, so building one needs a PatientDetailInfo, which it stores as given.
     */
    public PatientDetailRes(PatientDetailInfo data) {
        this.data = data;
    }
}
