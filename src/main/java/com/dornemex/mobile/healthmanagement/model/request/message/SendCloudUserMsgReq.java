/*
 * Collects the fields of one outgoing message to a cloud user: recipient, content, time, type,
 * duration, style, group session and a local attachment, plus an optional service link and a
 * behavior object. Every field is reached through a plain getter and setter with no checks, so
 * values are sent exactly as callers set them.
 */
package com.dornemex.mobile.healthmanagement.model.request.message;

public class SendCloudUserMsgReq {
    private String cloudUserId;
    private String content;
    /**
     * Boxed Long, so it stays null until set, unlike the primitive duration, which defaults to 0.
     */
    private Long msgTime;
    private int msgType;
    /**
     * Null unless setService is called.
     */
    private SendCloudUserMsgService service;
    private long duration;
    private String mutualId;
    private int style;
    private String groupSessionId;
    private String localAttach;
    /**
     * Created eagerly, so getBehavior returns an object without a prior set, unless
     * setBehavior(null) was called.
     */
    private SendCloudUserMsgBehaviorReq behavior = new SendCloudUserMsgBehaviorReq();

    public String getLocalAttach() {
        return localAttach;
    }

    public void setLocalAttach(String localAttach) {
        this.localAttach = localAttach;
    }


    public SendCloudUserMsgBehaviorReq getBehavior() {
        return behavior;
    }

    public void setBehavior(SendCloudUserMsgBehaviorReq behavior) {
        this.behavior = behavior;
    }

    public String getCloudUserId() {
        return cloudUserId;
    }

    public void setCloudUserId(String cloudUserId) {
        this.cloudUserId = cloudUserId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(Long msgTime) {
        this.msgTime = msgTime;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public SendCloudUserMsgService getService() {
        return service;
    }

    public void setService(SendCloudUserMsgService service) {
        this.service = service;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getMutualId() {
        return mutualId;
    }

    public void setMutualId(String mutualId) {
        this.mutualId = mutualId;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getStyle() {
        return style;
    }

    public String getGroupSessionId() {
        return groupSessionId;
    }

    public void setGroupSessionId(String groupSessionId) {
        this.groupSessionId = groupSessionId;
    }
}
