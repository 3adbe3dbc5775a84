/*
 * Pairs a session id with a visibility flag. Both are set only through the constructor.
 */
package com.dornemex.mobile.healthmanagement.model.request.session;

/**
 * description: 更新病历会话列表可见性接口
 */

public class UpdateSessionVisibleReq {
    String sessionId;
    boolean visible;

    public UpdateSessionVisibleReq(String sessionId,boolean visible){
        this.sessionId=sessionId;
        this.visible=visible;
    }
}
