/*
 * Integer codes telling a one-to-one chat apart from a system message.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public class ChatType {
    /**
     * 单聊
     */
    public static final int CHATTING = 1;

    /**
     * 系统消息
     */
    public static final int SYSTEM = 2;

}
