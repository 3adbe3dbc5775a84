/*
 * Wraps only a list of course categories; the getter returns the stored list itself, so changes
 * made through it affect this object.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import java.io.Serializable;
import java.util.List;

/**
 * 课程分类列表数据模型
 */
public class VoiceTypeList implements Serializable {
    private List<VoiceCourseType> voiceTypes;

    public List<VoiceCourseType> getVoiceTypes() {
        return voiceTypes;
    }

    public void setVoiceTypes(List<VoiceCourseType> voiceTypes) {
        this.voiceTypes = voiceTypes;
    }
}
