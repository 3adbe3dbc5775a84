/*
 * Sends both push ids to the server. The GeTui client id and the device maker's push id are set
 * separately, and any id never set stays null.
 */
package com.dornemex.mobile.healthmanagement.model.request;

/**
 * 绑定推送ID请求参数
 */
public class SetPushIdReq {

    private String pushClientId;//个推ID
    private String brandEquipmentModelPushId;//厂商推送ID

    public void setPushClientId(String pushClientId) {
        this.pushClientId = pushClientId;
    }

    public void setBrandEquipmentModelPushId(String brandEquipmentModelPushId) {
        this.brandEquipmentModelPushId = brandEquipmentModelPushId;
    }
}
