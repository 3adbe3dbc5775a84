/*
 * Holds one offline message: its id and its content in msgPbJson, kept as an unparsed string.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.getallofflinemsg;

public class OfflineMsg {

    private String msgId;

    private String msgPbJson;

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getMsgPbJson() {
        return msgPbJson;
    }

    /**
     * The parameter is named msgContent, but the value is stored in msgPbJson.
     */
    public void setMsgPbJson(String msgContent) {
        this.msgPbJson = msgContent;
    }
}
