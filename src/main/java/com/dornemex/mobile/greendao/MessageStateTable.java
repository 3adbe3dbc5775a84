/*
 * greenDAO entity for one row of MESSAGE_STATE_TABLE: an auto-increment id, a message id string
 * and an int state; MessageStateTableDao reads and writes these fields through the constructor,
 * getters and setters.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageStateTable {

    @Id(autoincrement = true)
    private Long id;

    private String msgId;

    /**
     * Primitive, so it starts at 0 and maps to a NOT NULL column.
     */
    private int msgState;

    public MessageStateTable(Long id, String msgId, int msgState) {
        this.id = id;
        this.msgId = msgId;
        this.msgState = msgState;
    }

    public MessageStateTable() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getMsgState() {
        return this.msgState;
    }

    public void setMsgState(int msgState) {
        this.msgState = msgState;
    }
}
