/*
 * Holds only the created session's id as a public String.
 */
package com.dornemex.mobile.healthmanagement.model.response.session;

public class CreateSessionRes {


    /**
     * 创建者对应的消息会话id
     */
    public String sessionId;
}
