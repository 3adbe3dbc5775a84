/*
 * Extends BaseResponse with an untyped Gson JsonObject payload and blacklist details; both public
 * fields are read directly and default to null.
 */
package com.dornemex.mobile.healthmanagement.model.response.base;

import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.model.response.BaseResponse;
import com.dornemex.mobile.healthmanagement.model.response.patient.BlacklistBean;

public class BaseObjResponse extends BaseResponse {

    public JsonObject data;

    public BlacklistBean blacklistInfo;

}
