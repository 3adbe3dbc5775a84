/*
 * A course category as a name and id pair, both Strings with a getter and setter. With no explicit
 * serialVersionUID, the runtime derives one from the class shape.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

/**
 * 课程分类数据模型
 */
public class VoiceCourseType implements java.io.Serializable {
    private String name; //课程分类名称
    private String voiceTypeId; // 分类Id

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVoiceTypeId() {
        return voiceTypeId;
    }

    public void setVoiceTypeId(String voiceTypeId) {
        this.voiceTypeId = voiceTypeId;
    }
}
