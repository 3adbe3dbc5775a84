package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageReceiveTable {

    @Id
    private String msgId;

    private long msgTime;

    public MessageReceiveTable(String msgId, long msgTime) {
        this.msgId = msgId;
        this.msgTime = msgTime;
    }

    public MessageReceiveTable() {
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
