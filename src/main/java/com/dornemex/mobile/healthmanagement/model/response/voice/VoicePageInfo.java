/*
 * Bundles one VoiceDetailInfo with the list of course categories. Serializing succeeds only if the
 * stored detail object and the list implementation are themselves serializable; either field may
 * be null.
 */
package com.dornemex.mobile.healthmanagement.model.response.voice;

import java.io.Serializable;
import java.util.List;

/**
 * 课程分类的课程与信息接口的数据模型
 */
public class VoicePageInfo implements Serializable {
    private VoiceDetailInfo voiceDetailInfo;
    private List<VoiceCourseType> voiceTypes;

    public VoiceDetailInfo getVoiceDetailInfo() {
        return voiceDetailInfo;
    }

    public void setVoiceDetailInfo(VoiceDetailInfo voiceDetailInfo) {
        this.voiceDetailInfo = voiceDetailInfo;
    }

    public List<VoiceCourseType> getVoiceTypes() {
        return voiceTypes;
    }

    public void setVoiceTypes(List<VoiceCourseType> voiceTypes) {
        this.voiceTypes = voiceTypes;
    }
}
