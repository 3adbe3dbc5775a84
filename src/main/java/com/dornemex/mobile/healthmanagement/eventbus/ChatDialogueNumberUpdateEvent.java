/*
 * Pairs a dialogue total with an optional MessageTable record. The total can be changed later
 * through setDialogueNumberTotal, but the record can only be set at construction.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.greendao.MessageTable;

public class ChatDialogueNumberUpdateEvent {
    /**
     * 会话总数
     */
    private int dialogueNumberTotal;
    /**
     * 消息记录
     */
    private MessageTable messageTable;

    /**
     * This constructor leaves messageTable null, so callers of getMessageTable must allow for a
     * null record.
     */
    public ChatDialogueNumberUpdateEvent(int dialogueNumberTotal) {
        this.dialogueNumberTotal = dialogueNumberTotal;
    }

    public ChatDialogueNumberUpdateEvent(MessageTable messageTable, int dialogueNumberTotal) {
        this.dialogueNumberTotal = dialogueNumberTotal;
        this.messageTable = messageTable;
    }

    public void setDialogueNumberTotal(int dialogueNumberTotal) {
        this.dialogueNumberTotal = dialogueNumberTotal;
    }

    public int getDialogueNumberTotal() {
        return dialogueNumberTotal;
    }

    public MessageTable getMessageTable() {
        return messageTable;
    }
}
