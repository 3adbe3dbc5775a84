/*
 * Integer codes for what a message does when handled: nothing, jump to another page, carry system
 * push content, or run a template action.
 */
package com.dornemex.mobile.healthmanagement.constant.Message;

public class MessageAction {

    /**
     * 没有动作
     */
    public static final int NO_ACTION = 1;

    /**
     * 跳转到其他页面
     */
    public static final int JUMP = 2;

    /**
     * 系统推送内容，内容为服务选项code或消息内容
     */
    public static final int SYSTEM = 3;

    /**
     * 模板动作
     */
    public static final int TEMPLATE = 4;

}
