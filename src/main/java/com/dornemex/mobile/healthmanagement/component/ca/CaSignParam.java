/*
 * Pairs one business record number with its signing type; the number becomes each request's
 * primaryId, and the type gives the job type and configId.
 */
package com.dornemex.mobile.healthmanagement.component.ca;

import com.dornemex.mobile.healthmanagement.model.dto.CaSignType;

public class CaSignParam {

    private String bizNumber;
    private CaSignType caSignType;

    public CaSignParam(String bizNumber, CaSignType caSignType) {
        this.bizNumber = bizNumber;
        this.caSignType = caSignType;
    }

    public CaSignType getCaSignType() {
        return caSignType;
    }

    public String getBizNumber() {
        return bizNumber;
    }
}
