/*
 * Adds four call fields to the shared base response: two strings and two ints, each behind its own
 * getter and setter.
 */
package com.dornemex.mobile.healthmanagement.model.response.phone;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class PhoneCallBackRes extends BaseResponse {
    private String callSid;
    /**
     * The two int fields read 0 until set and are stored without range checks.
     */
    private int maxAllowTime;
    private int cloudUserLastCallNumber;
    /**
     * The two string fields stay null until their setters run.
     */
    private String srcDisplayNum;

    public String getCallSid() {
        return callSid;
    }

    public void setCallSid(String callSid) {
        this.callSid = callSid;
    }

    public int getMaxAllowTime() {
        return maxAllowTime;
    }

    public void setMaxAllowTime(int maxAllowTime) {
        this.maxAllowTime = maxAllowTime;
    }

    public int getCloudUserLastCallNumber() {
        return cloudUserLastCallNumber;
    }

    public void setCloudUserLastCallNumber(int cloudUserLastCallNumber) {
        this.cloudUserLastCallNumber = cloudUserLastCallNumber;
    }

    public String getSrcDisplayNum() {
        return srcDisplayNum;
    }

    public void setSrcDisplayNum(String srcDisplayNum) {
        this.srcDisplayNum = srcDisplayNum;
    }
}
