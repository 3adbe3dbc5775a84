/*
 * Holds a session id and the id of the last message, both fixed at construction and with no
 * accessors.
 */
package com.dornemex.mobile.healthmanagement.model.request.session;

/**
 * description: 获取进入会话时的消息已读回执
 */

public class SessionMsgReadReceiptReq {
    String sessionId;
    String lastMsgId;

    public SessionMsgReadReceiptReq(String sessionId,String lastMsgId){
        this.sessionId=sessionId;
        this.lastMsgId =lastMsgId;
    }
}
