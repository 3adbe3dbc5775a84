/*
 * Adds one public int, focusStatus, to the shared base response; it reads 0 until assigned.
 */
package com.dornemex.mobile.healthmanagement.model.response.patient;

import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;

public class SetAttentionRes extends BaseResponse {
    public int focusStatus;
}
