/*
 * Asks for one page of a session's message history starting from a given message id; the
 * two-argument constructor fills in a page size of 10.
 */
package com.dornemex.mobile.healthmanagement.model.request.message;

public class GetSessionHistoryReq {
    private static final int PageSize = 10;
    public String sessionId;
    public String msgId;
    public int pageSize;

    public GetSessionHistoryReq(String sessionId, String msgId) {
        this.sessionId = sessionId;
        this.msgId = msgId;
        pageSize = PageSize;
    }

    public GetSessionHistoryReq( String sessionId, String msgId, int pageSize) {
        this.sessionId = sessionId;
        this.msgId = msgId;
        this.pageSize = pageSize;
    }
}
