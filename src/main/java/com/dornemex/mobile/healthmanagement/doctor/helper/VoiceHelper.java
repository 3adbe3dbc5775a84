/*
 * Converts voice-course type codes and status codes to and from their Chinese display labels. Each
 * method checks its input against a fixed set of values, ignoring case, and returns a fallback for
 * null or unmatched input.
 */
package com.dornemex.mobile.healthmanagement.doctor.helper;

import com.dornemex.mobile.healthmanagement.constant.VoiceCourseStatus;

/**
 * 展示语音业务的帮助类
 */

public class VoiceHelper {

    /**
     * The empty type code maps to the all-types label. Null or any unknown code gives "", because
     * equalsIgnoreCase with a null argument returns false.
     */
    public static String getVoiceTypeCN(String voiceType) {
        String result = "";
        if ("".equalsIgnoreCase(voiceType)) {
            result = "全部类型";
        } else if ("ARTICLE".equalsIgnoreCase(voiceType)) {
            result = "文章";
        } else if ("VOICE".equalsIgnoreCase(voiceType)) {
            result = "音频";
        } else if ("VIDEO".equalsIgnoreCase(voiceType)) {
            result = "视频";
        }
        return result;
    }


    /**
     * The all-types label and any unmatched label both give "", so for the caller an empty code
     * stands for all types.
     */
    public static String getVoiceType(String voiceType) {
        String resultVoiceType = "";
        if ("全部类型".equalsIgnoreCase(voiceType)) {
            resultVoiceType = "";
        } else if ("文章".equalsIgnoreCase(voiceType)) {
            resultVoiceType = "ARTICLE";
        } else if ("音频".equalsIgnoreCase(voiceType)) {
            resultVoiceType = "VOICE";
        } else if ("视频".equalsIgnoreCase(voiceType)) {
            resultVoiceType = "VIDEO";
        }
        return resultVoiceType;
    }

    /**
     * Two different labels both map to NORMAL. Null and unknown labels also give NORMAL, because
     * NORMAL is the starting value.
     */
    public static int getVoiceStatus(String voiceStatus) {
        int result = VoiceCourseStatus.NORMAL;
        if ("正常".equalsIgnoreCase(voiceStatus)) {
            result = VoiceCourseStatus.NORMAL;
        } else if ("启用".equalsIgnoreCase(voiceStatus)) {
            result = VoiceCourseStatus.NORMAL;
        } else if ("禁用".equalsIgnoreCase(voiceStatus)) {
            result = VoiceCourseStatus.FORBIDDEN;
        } else if ("草稿箱".equalsIgnoreCase(voiceStatus)) {
            result = VoiceCourseStatus.DRUFT;
        } else if ("删除".equalsIgnoreCase(voiceStatus)) {
            result = VoiceCourseStatus.DELECT;
        }
        return result;
    }


    /**
     * This is the inverse of getVoiceStatus, but NORMAL always turns back into the label checked
     * first there, never into the second label that maps to NORMAL. Any other int gives "".
     */
    public static String getVoiceStatusCN(int voiceStatus) {
        String result = "";
        if (VoiceCourseStatus.NORMAL == voiceStatus) {
            result = "正常";
        } else if (VoiceCourseStatus.FORBIDDEN == voiceStatus) {
            result = "禁用";
        } else if (VoiceCourseStatus.DRUFT == voiceStatus) {
            result = "草稿箱";
        } else if (VoiceCourseStatus.DELECT == voiceStatus) {
            result = "删除";
        }
        return result;
    }

}
