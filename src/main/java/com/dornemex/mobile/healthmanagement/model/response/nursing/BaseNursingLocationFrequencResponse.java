/*
 * Holds one int value, reportLocationFrequenc, on top of the shared base response, with a plain
 * getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class BaseNursingLocationFrequencResponse extends BaseResponse {

    /**
     * Stored and returned unchanged with no range check; reads 0 until the setter runs.
     */
    private int reportLocationFrequenc;

    public int getReportLocationFrequenc() {
        return reportLocationFrequenc;
    }

    public void setReportLocationFrequenc(int reportLocationFrequenc) {
        this.reportLocationFrequenc = reportLocationFrequenc;
    }
}
