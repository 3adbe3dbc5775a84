/*
 * Declares the operations on stored chat messages keyed by String. It covers unread counting, the
 * latest message overall or per session, and loading a session's messages from an anchor order id,
 * anchor message id or timestamp. It also covers saving one message or a batch, marking a session
 * read, and deleting by local message id or message id, singly or as a list.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IMessageDao extends IBaseDao<MessageTable, String> {

    /**
     * 第一个boolean参数: 是否计算群聊, 第二个boolean参数: 是否计算待诊
     */
    int countSessionUnread(boolean isGroup, boolean isWait);

    MessageTable queryLastMsg();

    List<MessageTable> queryByAnchorOrderId(String sessionId, String anchorOrderId);

    List<MessageTable> queryByAnchorMsgId(String sessionId, String anchorMsgId);

    List<MessageTable> queryMsgList(String sessionId, long timestamp);

    MessageTable queryByMsgId(String sessionId, String msgId);

    void save(MessageTable table);

    void save(List<MessageTable> list);

    MessageTable queryLastMsgBySessionId(String sessionId);

    List<MessageTable> searchContentByPatientName(String lastSessionId, String sessionId);

    void updateMsgReadState(String sessionId);

    void deleteByLocalMsgId(String localMsgId);

    void deleteByLocalMsgId(List<String> localMsgIdList);

    void deleteByMsgId(String msgId);

    void deleteByMsgId(List<String> msgIdList);

}
