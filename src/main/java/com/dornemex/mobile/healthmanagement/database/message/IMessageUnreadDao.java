/*
 * Declares the unread message store keyed by String, with counts per session and for group
 * sessions, single and batch writes through insertOrUpate, and delete and clear calls per session.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface IMessageUnreadDao extends IBaseDao<MessageUnreadTable, String> {

    void deleteMsgUnread(String sessionId);

    int countSessionUnread(String sessionId);

    void insertMsgUnread(MessageUnreadTable unreadTable);

    int countGroupSessionUnread();

    void insertOrUpate(List<MessageUnreadTable> list);

    void clearMsgUnread(String sessionId);
}
