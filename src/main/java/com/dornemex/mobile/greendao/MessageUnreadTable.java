package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class MessageUnreadTable {

    @Id
    private String msgId;

    private String sessionId;

    private boolean hadRead;

    private boolean isGroupSession;

    public MessageUnreadTable(String msgId, String sessionId, boolean hadRead, boolean isGroupSession) {
        this.msgId = msgId;
        this.sessionId = sessionId;
        this.hadRead = hadRead;
        this.isGroupSession = isGroupSession;
    }

    public MessageUnreadTable() {
    }

    public String getMsgId() {
        return this.msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean getHadRead() {
        return this.hadRead;
    }

    public void setHadRead(boolean hadRead) {
        this.hadRead = hadRead;
    }

    public boolean getIsGroupSession() {
        return this.isGroupSession;
    }

    public void setIsGroupSession(boolean isGroupSession) {
        this.isGroupSession = isGroupSession;
    }
}
