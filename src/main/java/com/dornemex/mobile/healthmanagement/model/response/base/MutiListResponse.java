/*
 * Generic BaseResponse carrying two public lists of the same element type T; either may be null.
 */
package com.dornemex.mobile.healthmanagement.model.response.base;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

import java.util.List;

public class MutiListResponse<T> extends BaseResponse {

    public List<T> doctorBlacklist;

    public List<T> data;

}
