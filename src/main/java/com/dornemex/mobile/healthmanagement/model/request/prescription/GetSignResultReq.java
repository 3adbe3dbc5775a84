/*
 * Carries one uniqueId, fixed at construction, for looking up a signing result.
 */
package com.dornemex.mobile.healthmanagement.model.request.prescription;

/**
 * 查询签名结果请求参数
 */
public class GetSignResultReq {

    private String uniqueId;

    public GetSignResultReq(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
