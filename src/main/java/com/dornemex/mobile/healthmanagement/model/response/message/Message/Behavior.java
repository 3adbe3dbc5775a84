/*
 * Turns a MessageBody.Msg.Behavior into a plain object. The url, action and tip are copied field
 * by field, while the description goes through TemplateType.generateTemplateContent to become a
 * TemplateContent. With the no-argument constructor, url, behaviorDesc and tip stay null and
 * action stays 0.
 */
package com.dornemex.mobile.healthmanagement.model.response.message.Message;

import com.dornemex.mobile.healthmanagement.doctor.proto.MessageBody;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateContent;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateType;

/**
 *  消息的行为事件
 */

public class Behavior {

    /**
     * 跳转地址
     */
    private String url;

    /**
     * 行为类型
     */
    private int action;

    /**
     * 行为描述
     */
    private TemplateContent behaviorDesc;

    /**
     * 提示文字
     */
    private String tip;

    public Behavior(){

    }

    public Behavior(MessageBody.Msg.Behavior behavior){
        url = behavior.getUrl();
        action = behavior.getAction();
        behaviorDesc = TemplateType.generateTemplateContent(behavior.getBehaviorDesc());
        tip = behavior.getTip();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getAction() {
        return action;
    }

    public TemplateContent getBehaviorDesc() {
        return behaviorDesc;
    }

    public String getTip() {
        return tip;
    }
}
