/*
 * Holds the same two strings as AddSignJobReq, a member id and a sign or renewal type, behind
 * plain getters and setters with no checks.
 */
package com.dornemex.mobile.healthmanagement.model.request.casign;

/**
 * = 检查签约/续约类型请求参数
 */

public class GetLatestUniqueIdReq {
    private String primaryId;
    private String signJobType; //签约/续约类型

    public String getPrimaryId() {
        return primaryId;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public String getSignJobType() {
        return signJobType;
    }

    public void setSignJobType(String signJobType) {
        this.signJobType = signJobType;
    }
}
