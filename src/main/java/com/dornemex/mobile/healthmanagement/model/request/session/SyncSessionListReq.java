/*
 * Wraps a doctor openId, set once in the constructor, as the sync request body.
 */
package com.dornemex.mobile.healthmanagement.model.request.session;

/**
 * description: 同步我的病历列表接口
 */

public class SyncSessionListReq {
    private String doctorOpenId;

    public SyncSessionListReq(String doctorOpenId){
        this.doctorOpenId=doctorOpenId;
    }

}
