/*
 * Integer status codes for album voice courses; the values are not contiguous and partly negative,
 * for example deleted is -3.
 */
package com.dornemex.mobile.healthmanagement.constant;

/**
 * 专辑语音课状态
 */
public class VoiceCourseStatus {

    public static final int DRUFT = -1;     // 草稿
    public static final int FORBIDDEN = 0;  // 禁用
    public static final int NORMAL = 2;     // 已启用
    public static final int DELECT = -3;    // 已删除

}
