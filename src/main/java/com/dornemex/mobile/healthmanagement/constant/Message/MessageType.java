/*
 * Message record types, each tied to a MessageTableDao column name, an int code and a SQL
 * expression that rebuilds the message content as a JSON string inside a query. TEXT escapes
 * backslashes, double quotes, newlines and carriage returns, then wraps the content under a
 * content key; IMG wraps it under picUrl without escaping; every other type selects the raw
 * content column. match maps a stored code back to its constant.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

import com.dornemex.mobile.greendao.MessageTableDao;

/**
 * 消息记录类型
 */
public enum MessageType {

    /**
     * 文本类型为1
     */
    TEXT(MessageTableDao.Properties.TextType.columnName, 1,
            "'{\"content\":\"' || replace(replace(replace(replace(" + MessageTableDao.Properties.MsgContent.columnName
                    + ", '\\', '\\\\'), '\"', '\\\"'), '\n', '\\n'), '\r', '\\r') || '\"}'"),

    /**
     * 图片类型为2
     */
    IMG(MessageTableDao.Properties.ImgType.columnName, 2,
            "'{\"picUrl\":\"' || " + MessageTableDao.Properties.MsgContent.columnName + " || '\"}'"),

    /**
     * 语音类型为3
     */
    VOICE(MessageTableDao.Properties.VoiceType.columnName, 3),

    /**
     * 模板类型为4
     */
    TEMPLATE(MessageTableDao.Properties.TemplateType.columnName, 4),

    /**
     * 电话类型为5
     */
    PHONE(MessageTableDao.Properties.PhoneType.columnName, 5),

    /**
     * 报告类型为6
     */
    REPORT(MessageTableDao.Properties.ReportType.columnName, 6),

    /**
     * 资源类型为7
     */
    RESOURCE(MessageTableDao.Properties.ResourcesType.columnName, 7),

    /**
     * 处方类型为8
     */
    PRESCRIPTION(MessageTableDao.Properties.PrescriptionType.columnName, 8),

    /**
     * 问诊记录类型为9
     */
    INSPECTION(MessageTableDao.Properties.InspectionType.columnName, 9),

    /**
     * 视频通话为11
     */
    VIDEOCALL(MessageTableDao.Properties.VideoCallType.columnName, 11),


    /**
     * 中药处方为12
     */
    CHINESE_PRESCRIONTIN(MessageTableDao.Properties.PrescriptionType.columnName, 12),

    /**
     * 未知类型-1
     */
    UNKONW("", -1);

    public String columnName;
    public int value;
    /**
     * SQL fragment selected in place of the content column; for TEXT a stored a"b becomes
     * {"content":"a\"b"}, and backslashes are replaced first so the backslashes added for quotes
     * and line breaks are not doubled again.
     */
    public String jsonWrapper;

    MessageType(String columnName, int value) {
        // The wrapper here is just the bare content column name, so these types select their
        // content unchanged.
        this(columnName, value, MessageTableDao.Properties.MsgContent.columnName);
    }

    MessageType(String columnName, int value, String jsonWrapper) {
        this.columnName = columnName;
        this.value = value;
        this.jsonWrapper = jsonWrapper;
    }

    /**
     * CHINESE_PRESCRIONTIN shares PRESCRIPTION's column, so only the int code tells the two apart.
     */
    public static MessageType match(int value) {
        for (MessageType name : MessageType.values()) {
            if (name.value == value) {
                return name;
            }
        }
        // Unlisted codes such as 10 give UNKONW with code -1 and an empty column name, never null.
        return UNKONW;
    }
}
