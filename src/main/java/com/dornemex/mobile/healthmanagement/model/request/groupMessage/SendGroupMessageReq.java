/*
 * Builds a group message request through setters only. The request holds recipient lists, content
 * with type, time, mutual id and duration, and optional service and behavior parts.
 */
package com.dornemex.mobile.healthmanagement.model.request.groupMessage;

import com.dornemex.mobile.healthmanagement.model.request.message.SendCloudUserMsgBehaviorReq;
import com.dornemex.mobile.healthmanagement.model.request.message.SendCloudUserMsgService;
import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import java.util.List;

/**
 * 群发消息请求参数
 */
public class SendGroupMessageReq {

    /**
     * Two recipient lists of the same PatientModel type are set independently. One may be filled
     * while the other stays null.
     */
    private List<PatientModel> cloudUserIds;
    private List<PatientModel> cloudPatientDtos;
    private String content;
    private int msgType;
    /**
     * msgTime and duration are primitive longs, so they are sent as 0 when never set. msgType
     * likewise defaults to 0.
     */
    private long msgTime;
    private String mutualId;
    private long duration;
    /**
     * service and behavior stay null unless the caller sets them, so a plain message carries
     * neither.
     */
    private SendCloudUserMsgService service;
    private SendCloudUserMsgBehaviorReq behavior;

    public void setCloudUserIds(List<PatientModel> cloudUserIds) {
        this.cloudUserIds = cloudUserIds;
    }

    public void setCloudPatientDtos(List<PatientModel> cloudPatientDtos) {
        this.cloudPatientDtos = cloudPatientDtos;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setMutualId(String mutualId) {
        this.mutualId = mutualId;
    }

    public void setService(SendCloudUserMsgService service) {
        this.service = service;
    }

    public void setBehavior(SendCloudUserMsgBehaviorReq behavior) {
        this.behavior = behavior;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
