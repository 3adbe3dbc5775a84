/*
 * Declares the session icon store keyed by String, with insert-or-update, cleaning by session id,
 * updating from a list, and clean-then-insert for one row or a list.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;

import java.util.List;

public interface ISessionIconDao extends IBaseDao<SessionIconTable, String> {

    void insertOrUpdate(SessionIconTable table);

    void clean(String sessionId);

    void updateByMessages(List<SessionIconTable> messageTableList);

    void cleanAndInsert(SessionIconTable sessionIconTable);

    void cleanAndInsert(List<SessionIconTable> sessionIconTables);
}
