/*
 * Copies the content, status and callSid of a MessageBody phone-call entry into a plain object.
 * The empty constructor leaves them at null, 0 and null, and there are no setters, so within this
 * class only the copying constructor fills a PhoneType.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;

/**
 *  电话消息类型
 */

public class PhoneType {

    /**
     * 消息内容
     */
    private String content;

    /**
     * 通话状态
     */
    private int status;

    /**
     * 通话ID
     */
    private String callSid;

    public PhoneType(){

    }

    public PhoneType(MessageBody.Msg.PhoneType phoneType){
        content = phoneType.getContent();
        status = phoneType.getStatus();
        callSid = phoneType.getCallSid();
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getCallSid() {
        return callSid;
    }
}
