/*
 * Reads and writes the doctor's session list and fills each row it reads with data from other
 * tables. queryAll is the base of the unread, waiting and search queries: it loads visible
 * sessions by message time, fills each one through fill, and drops appointment sessions when
 * asked. Writes go through insertOrUpdate, which keeps the newer of the stored and incoming rows.
 * Because fill runs several lookups per session, each list query costs several reads per row.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import android.text.TextUtils;

import com.dornemex.mobile.greendao.MessageTableDao;
import com.dornemex.mobile.greendao.SessionDraftTable;
import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.greendao.SessionPatientInfoTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.greendao.SessionTableDao;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageServiceType;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.doctor.business.main.model.SessionSearchRecordModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;

/**
 * The doctor's sessions, one row per session id, newest message first. Rows that are read come
 * with their unread counts, text draft, patient gender and avatar, and service icon.
 */
public class SessionImpl extends BaseDao<SessionTable, Long> implements ISessionDao {

    public SessionImpl(String doctorId) {
        super(doctorId);
    }

    @Override
    public AbstractDao<SessionTable, Long> getAbstractDao() {
        return daoSession.getSessionTableDao();
    }

    /**
     * With isEventFilter, sessions whose current service is an appointment (phone or video) are
     * left out.
     */
    @Override
    public List<SessionTable> queryAll(boolean isEventFilter) {
        // Read once, so every session in this call is judged against the same moment.
        long now = TimeComponent.getInstance().getNowTime();
        List<SessionTable> sessions = new ArrayList<>();
        // Invisible sessions never appear here or in any query built on this one.
        for (SessionTable session : getQueryBuilder().where(SessionTableDao.Properties.Visible.eq(true))
                .orderDesc(SessionTableDao.Properties.MsgTime).list()) {
            fill(session);
            SessionIconTable icon = session.getSessionIconTable();
            // A session is dropped only when its icon exists, is current at now, and its service
            // type counts as an appointment; a session with no icon is kept.
            if (isEventFilter && icon != null && icon.inTime(now)
                    && MessageServiceType.match(icon.getMsgService()).isAppointment) {
                continue;
            }
            sessions.add(session);
        }
        return sessions;
    }

    private void fill(SessionTable session) {
        String sessionId = session.getSessionId();
        // Counts the session's messages with read status 2 that the doctor did not send; with no
        // doctor id the count is 0 and no query runs.
        session.setUnreadNum(TextUtils.isEmpty(doctorId) ? 0 : (int) daoSession.getMessageTableDao().queryBuilder()
                .where(MessageTableDao.Properties.SessionId.eq(sessionId),
                        MessageTableDao.Properties.ReadStatus.eq(2),
                        MessageTableDao.Properties.FromUserId.notEq(doctorId)).count());
        // Group sessions use this separate count; queryUnreadSession picks between the two by
        // isGroupChat.
        session.setGroupUnreadNum(new MessageUnreadImpl(doctorId).countSessionUnread(sessionId));
        SessionDraftTable draft = daoSession.getSessionDraftTableDao().load(sessionId);
        session.setTextDraft(draft == null ? null : draft.getTextDraft());
        // Gender and avatar are set only when the session has a cloud user id and a stored patient
        // row; otherwise the session keeps its own values.
        SessionPatientInfoTable patient = session.getCloudUserId() == null ? null
                : daoSession.getSessionPatientInfoTableDao().load(session.getCloudUserId());
        if (patient != null) {
            session.setGender(patient.getGender());
            session.setAvatar(patient.getAvatar());
        }
        session.setSessionIconTable(daoSession.getSessionIconTableDao().load(sessionId));
    }

    @Override
    public void insertOrUpdate(List<SessionTable> sessionList) {
        for (SessionTable session : sessionList) {
            insertOrUpdate(session);
        }
    }

    /**
     * A stored session is rewritten only by a row whose message is not older than its own.
     */
    @Override
    public void insertOrUpdate(SessionTable sessionTable) {
        // unique() expects at most one row per session id; greenDAO throws if the query finds more
        // than one.
        SessionTable stored = getQueryBuilder().where(SessionTableDao.Properties.SessionId.eq(sessionTable.getSessionId())).unique();
        if (stored == null) {
            insert(sessionTable);
        } else if (stored.getMsgTime() <= sessionTable.getMsgTime()) {
            sessionTable.setId(stored.getId());
            update(sessionTable);
        }
    }

    @Override
    public List<SessionTable> queryUnreadSession(boolean isEventFilter) {
        List<SessionTable> sessions = new ArrayList<>();
        for (SessionTable session : queryAll(isEventFilter)) {
            // A group session with groupUnreadNum 3 and unreadNum 0 is kept, while a one-to-one
            // session with unreadNum 0 is not.
            if ((session.isGroupChat() ? session.getGroupUnreadNum() : session.getUnreadNum()) > 0) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    /**
     * Sessions whose current service order waits for the doctor to take it.
     */
    @Override
    public List<SessionTable> queryWaitSession(boolean isEventFilter) {
        long now = TimeComponent.getInstance().getNowTime();
        List<SessionTable> sessions = new ArrayList<>();
        for (SessionTable session : queryAll(isEventFilter)) {
            SessionIconTable icon = session.getSessionIconTable();
            // A waiting icon whose time window is past does not count.
            if (icon != null && icon.inTime(now) && icon.isWaiting()) {
                sessions.add(session);
            }
        }
        return sessions;
    }

    @Override
    public SessionTable queryByPatientId(String patientId) {
        // Returns whichever matching row the query gives first, or null when there is none.
        List<SessionTable> sessions = getQueryBuilder().where(SessionTableDao.Properties.CloudUserId.eq(patientId)).limit(1).list();
        return sessions.isEmpty() ? null : sessions.get(0);
    }

    @Override
    public SessionTable queryBySessionId(String sessionId) {
        return getQueryBuilder().where(SessionTableDao.Properties.SessionId.eq(sessionId)).unique();
    }

    @Override
    public int queryWaitSessionCount() {
        // Counts with the filter off, so waiting appointment sessions are included.
        return queryWaitSession(false).size();
    }

    /**
     * One record per one-to-one session whose text messages contain the search text, with the
     * number of such messages.
     */
    @Override
    public List<SessionSearchRecordModel> queryBySearch(String sessionName) {
        IMessageDao messageDao = new MessageImpl(doctorId);
        List<SessionSearchRecordModel> records = new ArrayList<>();
        for (SessionTable session : queryAll(false)) {
            // Group chats are skipped, and each one-to-one session is searched by its cloud user
            // id.
            if (session.isGroupChat()) {
                continue;
            }
            int count = messageDao.searchContentByPatientName(session.getCloudUserId(), sessionName).size();
            if (count > 0) {
                // Uses the session icon when the patient avatar is empty.
                String avatar = TextUtils.isEmpty(session.getAvatar()) ? session.getSessionIcon() : session.getAvatar();
                records.add(new SessionSearchRecordModel(session.getCloudUserId(), session.getSessionName(), avatar,
                        session.getGender(), count));
            }
        }
        return records;
    }

    @Override
    public List<String> queryAllSessionIds() {
        List<String> sessionIds = new ArrayList<>();
        // loadAll reads every row, hidden sessions included, unlike queryAll.
        for (SessionTable session : getAbstractDao().loadAll()) {
            sessionIds.add(session.getSessionId());
        }
        return sessionIds;
    }
}
