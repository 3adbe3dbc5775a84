package com.dornemex.mobile.greendao;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class NotifyTable {

    @Id(autoincrement = true)
    private Long id;

    private String msgId;

    private String fromUserId;

    private int fromUserType;

    private String toAccountId;

    private String toUserId;

    private int toUserType;

    private int msgBizType;

    private int msgType;

    private int chatType;

    private Long msgTime;

    private String msgContent;

    private int msgBehavior;

    private String msgBehaviorUrl;

    private boolean hadRead;

    public NotifyTable(Long id, String msgId, String fromUserId, int fromUserType, String toAccountId, String toUserId, int toUserType, int msgBizType, int msgType, int chatType, Long msgTime, String msgContent, int msgBehavior, String msgBehaviorUrl, boolean hadRead) {
        this.id = id;
        this.msgId = msgId;
        this.fromUserId = fromUserId;
        this.fromUserType = fromUserType;
        this.toAccountId = toAccountId;
        this.toUserId = toUserId;
        this.toUserType = toUserType;
        this.msgBizType = msgBizType;
        this.msgType = msgType;
        this.chatType = chatType;
        this.msgTime = msgTime;
        this.msgContent = msgContent;
        this.msgBehavior = msgBehavior;
        this.msgBehaviorUrl = msgBehaviorUrl;
        this.hadRead = hadRead;
    }

    public NotifyTable() {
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

    public String getFromUserId() {
        return this.fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public int getFromUserType() {
        return this.fromUserType;
    }

    public void setFromUserType(int fromUserType) {
        this.fromUserType = fromUserType;
    }

    public String getToAccountId() {
        return this.toAccountId;
    }

    public void setToAccountId(String toAccountId) {
        this.toAccountId = toAccountId;
    }

    public String getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public int getToUserType() {
        return this.toUserType;
    }

    public void setToUserType(int toUserType) {
        this.toUserType = toUserType;
    }

    public int getMsgBizType() {
        return this.msgBizType;
    }

    public void setMsgBizType(int msgBizType) {
        this.msgBizType = msgBizType;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public int getChatType() {
        return this.chatType;
    }

    public void setChatType(int chatType) {
        this.chatType = chatType;
    }

    public Long getMsgTime() {
        return this.msgTime;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public String getMsgContent() {
        return this.msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public int getMsgBehavior() {
        return this.msgBehavior;
    }

    public void setMsgBehavior(int msgBehavior) {
        this.msgBehavior = msgBehavior;
    }

    public String getMsgBehaviorUrl() {
        return this.msgBehaviorUrl;
    }

    public void setMsgBehaviorUrl(String msgBehaviorUrl) {
        this.msgBehaviorUrl = msgBehaviorUrl;
    }

    public boolean getHadRead() {
        return this.hadRead;
    }

    public void setHadRead(boolean hadRead) {
        this.hadRead = hadRead;
    }
}
