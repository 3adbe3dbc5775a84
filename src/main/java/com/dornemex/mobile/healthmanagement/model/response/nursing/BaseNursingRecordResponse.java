/*
 * Carries a single NursingRecordModel in the shared base response, read and written through one
 * getter and setter pair.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.doctor.business.nursing.model.NursingRecordModel;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class BaseNursingRecordResponse extends BaseResponse {

    /**
     * Has no initializer, so getNursingRecordInfo returns null until setNursingRecordInfo stores a
     * record.
     */
    private NursingRecordModel nursingRecordInfo;

    public NursingRecordModel getNursingRecordInfo() {
        return nursingRecordInfo;
    }

    public void setNursingRecordInfo(NursingRecordModel nursingRecordInfo) {
        this.nursingRecordInfo = nursingRecordInfo;
    }
}
