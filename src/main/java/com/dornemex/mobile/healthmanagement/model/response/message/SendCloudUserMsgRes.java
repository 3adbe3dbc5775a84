/*
 * Returns the id of a sent message and an int dialogueNumberTotal. Both are read-only and stay
 * null and 0 unless filled.
 */
package com.dornemex.mobile.healthmanagement.model.response.message;

import java.io.Serializable;

/**
 * 发送消息的返回
 */
public class SendCloudUserMsgRes implements Serializable {

    private String msgId;
    private int dialogueNumberTotal;

    public String getMsgId() {
        return msgId;
    }

    public int getDialogueNumberTotal() {
        return dialogueNumberTotal;
    }
}
