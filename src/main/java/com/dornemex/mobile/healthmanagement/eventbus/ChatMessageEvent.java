/*
 * Holds an optional MessageTable. The no-argument constructor leaves it null, so getMessage can
 * return null and callers must check.
 */
package com.dornemex.mobile.healthmanagement.eventbus;

import com.dornemex.mobile.greendao.MessageTable;

public class ChatMessageEvent {

    private MessageTable messageTable;

    public ChatMessageEvent() {

    }

    public ChatMessageEvent(MessageTable messageTable) {
        this.messageTable = messageTable;
    }

    public MessageTable getMessage() {
        return messageTable;
    }
}
