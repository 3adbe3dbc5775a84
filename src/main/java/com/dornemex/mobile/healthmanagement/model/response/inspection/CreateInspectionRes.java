/*
 * Extends BaseDataResponse with the results of creating an inspection: inspectionNumber,
 * createdDate and msgId, each with a plain getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.inspection;

import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;

public class CreateInspectionRes extends BaseDataResponse {

    private String inspectionNumber;
    /**
     * Primitive long, so it reads 0 rather than null when never set; this class does not fix its
     * unit.
     */
    private long createdDate;
    private String msgId;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getInspectionNumber() {
        return inspectionNumber;
    }

    public void setInspectionNumber(String inspectionNumber) {
        this.inspectionNumber = inspectionNumber;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }
}
