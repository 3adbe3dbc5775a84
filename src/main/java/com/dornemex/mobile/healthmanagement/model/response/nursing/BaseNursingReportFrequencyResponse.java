/*
 * Holds the same single int field, reportLocationFrequenc, as the other frequency response, on top
 * of the shared base response.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class BaseNursingReportFrequencyResponse extends BaseResponse {

    /**
     * Passed through unchanged with no range check; reads 0 until set.
     */
    private int reportLocationFrequenc;

    public int getReportLocationFrequenc() {
        return reportLocationFrequenc;
    }

    public void setReportLocationFrequenc(int reportLocationFrequenc) {
        this.reportLocationFrequenc = reportLocationFrequenc;
    }
}
