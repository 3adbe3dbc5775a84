/*
 * Built only through its one-argument constructor, which stores the given id; no accessor reads it
 * back afterwards.
 */
package com.dornemex.mobile.healthmanagement.model.request.message;

/**
 * 前端拉取消息增量同步
 */
public class IncreSyncLatestMsgReq {
    /**
     * 本地最新消息Id
     */
    private String localAccountLatestMsgId;

    public IncreSyncLatestMsgReq(String msgId) {
        this.localAccountLatestMsgId = msgId;
    }
}
