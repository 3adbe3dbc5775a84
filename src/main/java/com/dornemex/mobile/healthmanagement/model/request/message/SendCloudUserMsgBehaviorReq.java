/*
 * Holds the parts of a behavior chat message: a url, an int action and a TemplateContent
 * description. Every part is set only.
 */
package com.dornemex.mobile.healthmanagement.model.request.message;

import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateContent;

/**
 * 行为事件聊天消息Model
 */
public class SendCloudUserMsgBehaviorReq {

    private String url;
    /**
     * action is an int, so it is sent as 0 when setAction is never called.
     */
    private int action;
    private TemplateContent behaviorDesc;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setBehaviorDesc(TemplateContent behaviorDesc) {
        this.behaviorDesc = behaviorDesc;
    }
}
