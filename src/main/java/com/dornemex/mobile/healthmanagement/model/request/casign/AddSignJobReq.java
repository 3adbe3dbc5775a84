/*
 * Request carrying a family member id and a sign or renewal job type, both strings read and
 * written through plain accessors with no validation.
 */
package com.dornemex.mobile.healthmanagement.model.request.casign;

/**
 * = 增加同名签约/续约任务请求参数
 */

public class AddSignJobReq {
    private String primaryId; //符合本次签约/续约的家庭成员HID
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
