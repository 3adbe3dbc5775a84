/*
 * Consultation record types, each with an int code, a display name, a short name and a flag for
 * appointment-based services; match maps a stored code back to its type.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

/**
 * 咨询记录类型
 */
public enum MessageServiceType {

    /**
     * 图文咨询
     */
    TEXT_IMG_CONSULT(1, "图文咨询", "图文", false),

    /**
     * 电话咨询
     */
    PHONE_CONSULT(2, "电话咨询", "电话", true),

    /**
     * 患者推送的消息
     */
    FOLLOW_UP(5),

    /**
     * 多人会诊
     */
    CONSULTATION(7, "多人会诊", "会诊", false),

    /**
     * 视频咨询
     */
    VIDEO_CONSULT(12, "视频咨询", "视频", true);

    public int value;
    public String name;
    public String shortName;

    //区分医生是否开通预约服务
    public boolean isAppointment;

    /**
     * 不需要显示的记录类型添加
     *
     * @param type
     */
    MessageServiceType(int type) {
        // Types built through this constructor, such as FOLLOW_UP, get empty names and a false
        // appointment flag.
        this(type, "", "", false);
    }

    MessageServiceType(int type, String name, String shortName, boolean isAppointment) {
        this.value = type;
        this.name = name;
        this.shortName = shortName;
        // Phone and video consultations are the only types constructed with this flag set to true.
        this.isAppointment = isAppointment;
    }

    public static MessageServiceType match(int value) {
        for (MessageServiceType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        // Any unlisted code falls back to FOLLOW_UP, so match(3) returns FOLLOW_UP and never null.
        return FOLLOW_UP;
    }
}
