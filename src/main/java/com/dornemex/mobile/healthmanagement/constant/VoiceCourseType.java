/*
 * String type codes for album courses; the audio course constant carries the code VOICE, the same
 * text as ProductType.VOICE.
 */
package com.dornemex.mobile.healthmanagement.constant;

/**
 * 专辑语音课类型
 */
public class VoiceCourseType {

    public static final String AUDIO = "VOICE";                         // 音频课
    public static final String VIDEO = "VIDEO";                         // 视频课
    public static final String ARTICLE = "ARTICLE";                     // 图文课
    public static final String CURRENT = "CURRENT";                     // 新闻课
    public static final String ALLTYPE = "";                            // ALL
}
