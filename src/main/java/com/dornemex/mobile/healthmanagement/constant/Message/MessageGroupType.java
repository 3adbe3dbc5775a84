/*
 * Integer codes marking a session as a single chat (1) or a group (2).
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public class MessageGroupType {
    /**
     * 单聊
     */
    public static final int SingleSession = 1;

    /**
     * 群组
     */
    public static final int GroupSession = 2;
}
