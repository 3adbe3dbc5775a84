/*
 * Declares the chat session store keyed by Long. Session lists can be read in full, unread only or
 * waiting only, each with an event filter flag.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel;

import java.util.List;

public interface ISessionDao extends IBaseDao<SessionTable, Long> {

    List<SessionTable> queryAll(boolean isEventFilter);

    void insertOrUpdate(List<SessionTable> sessionList);

    void insertOrUpdate(SessionTable sessionTable);

    List<SessionTable> queryUnreadSession(boolean isEventFilter);

    List<SessionTable> queryWaitSession(boolean isEventFilter);

    SessionTable queryByPatientId(String patientId);

    SessionTable queryBySessionId(String sessionId);

    int queryWaitSessionCount();

    /**
     * Search returns SessionSearchRecordModel results built from the session name rather than
     * SessionTable rows.
     */
    List<SessionSearchRecordModel> queryBySearch(String sessionName);

    List<String> queryAllSessionIds();


}
