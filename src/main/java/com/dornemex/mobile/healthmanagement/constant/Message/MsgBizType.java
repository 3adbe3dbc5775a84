/*
 * Integer codes for the business channel a message came through: normal message, notification,
 * department hall, prescription continuation, P2P follow-up and nursing system messages. The codes
 * are not contiguous; 5 is skipped and nursing uses 50101.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public class MsgBizType {

    /**
     * 即通过msgService发送的消息，普通消息
     */
    public static final int MESSAGE = 1;

    /**
     * 通过notifyService发送的消息，通知消息
     */
    public static final int NOTIFY = 2;

    /**
     * 消息大厅
     */
    public static final int DEPARTMENT_HALL = 3;

    /**
     * 处方续方
     */
    public static final int PRESCRIPTION_CONTINUATION = 4;

    /**
     * P2P消息
     */
    public static final int FOLLOW_UP = 6;


    /**
     * 护士消息
     */
    public static final int SYSTEM_NURSING = 50101;

}
