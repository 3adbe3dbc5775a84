/*
 * greenDAO entity for one row of MESSAGE_RECEIVE_TABLE: an auto-increment id, a message id string
 * and a long time value; MessageReceiveTableDao copies these fields to and from the table.
 */
package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageReceiveTable {

    @Id(autoincrement = true)
    private Long id;

    private String msgId;

    /**
     * A primitive, so a new object starts at 0 and the column is NOT NULL.
     */
    private long msgTime;

    public MessageReceiveTable(Long id, String msgId, long msgTime) {
        this.id = id;
        this.msgId = msgId;
        this.msgTime = msgTime;
    }

    public MessageReceiveTable() {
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

    public long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }
}
