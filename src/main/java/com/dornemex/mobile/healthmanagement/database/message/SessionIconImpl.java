/*
 * Stores the service icon row of each session. Plain writes replace or delete by session id.
 * updateByMessages compares icon times so a batch cannot move an icon back to an older one, while
 * cleanAndInsert writes with no such check.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * One service icon per session, keyed by the session id.
 */
public class SessionIconImpl extends BaseDao<SessionIconTable, String> implements ISessionIconDao {

    public SessionIconImpl(String doctorId) {
        super(doctorId);
    }

    @Override
    public AbstractDao<SessionIconTable, String> getAbstractDao() {
        return daoSession.getSessionIconTableDao();
    }

    @Override
    public void insertOrUpdate(SessionIconTable table) {
        insertOrReplace(table);
    }

    @Override
    public void clean(String sessionId) {
        deleteByKey(sessionId);
    }

    /**
     * Icons built from a batch of messages replace the stored icon only when they are not older
     * than it.
     */
    @Override
    public void updateByMessages(List<SessionIconTable> messageTableList) {
        for (SessionIconTable table : messageTableList) {
            SessionIconTable stored = getAbstractDao().load(table.getSessionid());
            // Equal times replace: with 100 stored, an incoming 100 is written and an incoming 99
            // is skipped. Each entry is checked against the row as it stands at that moment, so a
            // later entry in the batch is compared with an earlier one just written.
            if (stored == null || stored.getReferIconTime() <= table.getReferIconTime()) {
                insertOrReplace(table);
            }
        }
    }

    @Override
    public void cleanAndInsert(SessionIconTable sessionIconTable) {
        // Deleting first lets the plain insert succeed even when a row with that key exists.
        clean(sessionIconTable.getSessionid());
        insert(sessionIconTable);
    }

    @Override
    public void cleanAndInsert(List<SessionIconTable> sessionIconTables) {
        // Each icon is written whatever its time, unlike updateByMessages.
        for (SessionIconTable table : sessionIconTables) {
            cleanAndInsert(table);
        }
    }
}
