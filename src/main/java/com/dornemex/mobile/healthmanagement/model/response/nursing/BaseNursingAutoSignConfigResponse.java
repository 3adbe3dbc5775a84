/*
 * Holds one auto-sign flag on top of the shared base response; the flag reads false until
 * setAutoSign stores a value.
 */
package com.dornemex.mobile.healthmanagement.model.response.nursing;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class BaseNursingAutoSignConfigResponse extends BaseResponse {

    private boolean isAutoSign;

    public boolean isAutoSign() {
        return isAutoSign;
    }

    public void setAutoSign(boolean autoSign) {
        isAutoSign = autoSign;
    }
}
