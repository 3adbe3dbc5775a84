/*
 * Pairs an integer service type with a service id for an outgoing message through
 * SendCloudUserMsgReq.setService; the only constructor takes both values, and setters can change
 * them later.
 */
package com.dornemex.mobile.healthmanagement.model.request.message;

public class SendCloudUserMsgService {
    private int msgServiceType;
    private String msgServiceId;



    public SendCloudUserMsgService(int msgServiceType, String msgServiceId) {
        this.msgServiceType = msgServiceType;
        this.msgServiceId = msgServiceId;
    }

    public int getMsgServiceType() {
        return msgServiceType;
    }

    public void setMsgServiceType(int msgServiceType) {
        this.msgServiceType = msgServiceType;
    }

    public String getMsgServiceId() {
        return msgServiceId;
    }

    public void setMsgServiceId(String msgServiceId) {
        this.msgServiceId = msgServiceId;
    }
}
