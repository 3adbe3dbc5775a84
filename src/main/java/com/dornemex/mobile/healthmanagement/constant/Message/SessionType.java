/*
 * Constants for message sessions: integer codes for single and group chats, and fixed session ID
 * strings for notification and department-hall sessions.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public class SessionType {
    /**
     * 单聊
     */
    public static final int SINGLE = 1;

    /**
     * 群聊
     */
    public static final int GROUP = 2;

    /**
     * 会话ID
     */
    // 通知
    public static final String SessionId_Notify = "agency_news";
    // 科室大厅
    public static final String SessionId_DepartmentHall = "department_hall";
}
