package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageStateTable {

    @Id
    private String msgId;

    private int msgState;

    public MessageStateTable(String msgId, int msgState) {
        this.msgId = msgId;
        this.msgState = msgState;
    }

    public MessageStateTable() {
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
