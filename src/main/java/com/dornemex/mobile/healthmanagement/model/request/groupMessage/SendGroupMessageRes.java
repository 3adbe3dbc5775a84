/*
 * Holds the response to sending a group message: a group message id plus, for each session, a
 * message id, session id and visibility flag.
 */
package com.dornemex.mobile.healthmanagement.model.request.groupMessage;

import java.util.List;

public class SendGroupMessageRes {
    public GroupMsgResponeDto groupMsgResponeDto;


    public class GroupMsgResponeDto {
        public String groupMsgId;
        public List<SessionMsgListDtos> sessionMsgListDtos;

    }

    public class SessionMsgListDtos {
        public String msgId;
        public String sessionId;
        public boolean visible;
    }


}
