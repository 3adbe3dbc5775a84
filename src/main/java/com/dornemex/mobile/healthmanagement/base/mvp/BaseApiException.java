/*
 * Wraps a server response so it can travel as an Exception through a reactive stream. The message
 * is the response's result description. Each constructor stores its argument in the same
 * BaseResponse field.
 */
package com.dornemex.mobile.healthmanagement.base.mvp;

import com.dornemex.mobile.healthmanagement.model.response.BaseDataResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseListResponse;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class BaseApiException extends Exception {
    BaseResponse response;

    public BaseApiException(BaseResponse response) {
        this.response = response;
    }

    public BaseApiException(BaseDataResponse response) {
        this.response = response;
    }

    public BaseApiException(BaseListResponse response) {
        this.response = response;
    }

    @Override
    public String getMessage() {
        // The message comes from the wrapped response, not from any super constructor argument.
        return response.getResultDesc();
    }


    public BaseResponse getResponse() {
        return response;
    }
}
