/*
 * Uses the app's greenDAO stores through DaoUtils for one doctor, on Robolectric's SQLite. It
 * checks messages saved and read back per session, a session kept at its newest message time, and
 * unread counts for single and group sessions. It also checks draft parts cleared one at a time,
 * and an older database upgraded on first open. Every helper builds rows for the same doctor,
 * patient and session, so each test works on one session and its unread count.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.dornemex.mobile.greendao.DaoMaster;
import com.dornemex.mobile.greendao.MessageTable;
import com.dornemex.mobile.greendao.MessageUnreadTable;
import com.dornemex.mobile.greendao.SessionDraftTable;
import com.dornemex.mobile.greendao.SessionIconTable;
import com.dornemex.mobile.greendao.SessionTable;
import com.dornemex.mobile.healthmanagement.constant.Message.ChatType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageGroupType;
import com.dornemex.mobile.healthmanagement.constant.Message.MessageUserType;
import com.dornemex.mobile.healthmanagement.constant.Message.MsgBizType;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;
import com.dornemex.mobile.healthmanagement.utils.DaoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** Messages, sessions, unread marks and drafts stored through the app's DAOs on SQLite. */
@RunWith(RobolectricTestRunner.class)
public class MessageDaoTest {

    private static final String DOCTOR = "doctor-1";
    private static final String PATIENT = "patient-1";
    private static final String SESSION = "session-1";

    /**
     * Each test gets a new DaoUtils for the same doctor. The last test relies on its file being
     * named health_ plus the doctor id plus .db.
     */
    private final DaoUtils dao = new DaoUtils(DOCTOR);

    /**
     * readStatus 2 counts as unread and 1 as read, as the unread counts below show. The message
     * goes from the patient to the doctor in SESSION.
     */
    private static MessageTable patientMessage(String msgId, long time, int readStatus) {
        MessageTable message = new MessageTable();
        message.setMsgId(msgId);
        message.setSessionId(SESSION);
        message.setFromUserId(PATIENT);
        message.setToUserId(DOCTOR);
        message.setMsgTime(time);
        message.setMsgContent("content " + msgId);
        message.setMsgBizType(MsgBizType.MESSAGE);
        message.setChatType(ChatType.CHATTING);
        message.setSingleOrGroup(MessageGroupType.SingleSession);
        message.setReadStatus(readStatus);
        return message;
    }

    /**
     * The session carries the patient's cloud user id and is visible, with only its time and
     * content varying between tests.
     */
    private static SessionTable session(long time, String content) {
        SessionTable session = new SessionTable();
        session.setSessionId(SESSION);
        session.setCloudUserId(PATIENT);
        session.setMsgTime(time);
        session.setContent(content);
        session.setToUserType(MessageUserType.CLOUD_USER);
        session.setVisible(true);
        return session;
    }

    /**
     * Builds a group-session unread mark for one message id in SESSION.
     */
    private static MessageUnreadTable groupUnread(String msgId) {
        MessageUnreadTable unread = new MessageUnreadTable();
        unread.setMsgId(msgId);
        unread.setSessionId(SESSION);
        unread.setIsGroupSession(true);
        return unread;
    }

    @Test
    public void storesAndReadsBackMessageAndSession() {
        dao.getMessageDao().save(patientMessage("m1", 1000L, 2));
        dao.getSessionDao().insertOrUpdate(session(1000L, "content m1"));

        List<MessageTable> history = dao.getMessageDao().queryMsgList(SESSION, 0);
        assertEquals(1, history.size());
        assertEquals("content m1", history.get(0).getMsgContent());
        SessionTable stored = dao.getSessionDao().queryByPatientId(PATIENT);
        assertEquals(SESSION, stored.getSessionId());
        // One message with readStatus 2 gives the session an unread count of 1.
        assertEquals(1, dao.getSessionDao().queryAll(false).get(0).getUnreadNum());

        // updateMsgReadState marks the session's messages read, so the same query gives 0.
        dao.getMessageDao().updateMsgReadState(SESSION);
        assertEquals(0, dao.getSessionDao().queryAll(false).get(0).getUnreadNum());
    }

    @Test
    public void savingAgainReplacesTheLocalRowAndKeepsTheReadState() {
        // The sent message has no server id yet, only local id local-1, and is already read (1).
        MessageTable sent = patientMessage(null, 1000L, 1);
        sent.setLocalMsgId("local-1");
        dao.getMessageDao().save(Arrays.asList(sent));

        MessageTable echoed = patientMessage("local-1", 1000L, 2);
        // The echo uses local-1 as its msgId and is unread (2). Saving it replaces the local row
        // instead of adding one, and the stored read state stays 1.
        dao.getMessageDao().save(Arrays.asList(echoed));

        List<MessageTable> history = dao.getMessageDao().queryMsgList(SESSION, 0);
        assertEquals(1, history.size());
        assertEquals(1, history.get(0).getReadStatus());
    }

    @Test
    public void anOlderRowDoesNotOverwriteTheSession() {
        dao.getSessionDao().insertOrUpdate(session(2000L, "new"));
        // A row with time 1000 after one with 2000 leaves the content new; the later 3000 row then
        // replaces it.
        dao.getSessionDao().insertOrUpdate(session(1000L, "old"));
        assertEquals("new", dao.getSessionDao().queryBySessionId(SESSION).getContent());

        dao.getSessionDao().insertOrUpdate(session(3000L, "newer"));
        assertEquals("newer", dao.getSessionDao().queryBySessionId(SESSION).getContent());
    }

    @Test
    public void unreadCountLeavesOutReadMessagesWhenAppointmentsAreHidden() {
        dao.getSessionDao().insertOrUpdate(session(1000L, ""));
        dao.getMessageDao().save(Arrays.asList(patientMessage("m1", 1000L, 2), patientMessage("m2", 1001L, 1)));
        SessionIconTable icon = new SessionIconTable();
        icon.setSessionid(SESSION);
        icon.setMsgService(5);
        icon.setShowIconTime(1L);
        // The icon's show and hide times span every later time, so the icon counts as shown.
        icon.setHideIconTime(Long.MAX_VALUE);
        dao.getSessionIconDao().insertOrUpdate(icon);

        assertEquals(1, dao.getMessageDao().countSessionUnread(false, false));
        // Of m1 (unread) and m2 (read), only m1 is counted, with either value of the second flag.
        assertEquals(1, dao.getMessageDao().countSessionUnread(false, true));
    }

    @Test
    public void groupUnreadMarksStayReadWhenReceivedAgain() {
        dao.getMessageUnreadDao().insertMsgUnread(groupUnread("g1"));
        dao.getMessageUnreadDao().insertMsgUnread(groupUnread("g2"));
        // Two different message ids give two group unread marks.
        assertEquals(2, dao.getMessageUnreadDao().countGroupSessionUnread());

        dao.getMessageUnreadDao().clearMsgUnread(SESSION);
        // g1 arrives again after the session was cleared. The count stays 0, so a mark that was
        // read is not brought back.
        dao.getMessageUnreadDao().insertOrUpate(Arrays.asList(groupUnread("g1")));
        assertEquals(0, dao.getMessageUnreadDao().countSessionUnread(SESSION));
    }

    @Test
    public void eachDraftPartIsSavedAndClearedAlone() {
        dao.getSessionDraftDao().saveTextDraft(SESSION, "text");
        dao.getSessionDraftDao().savePrescriptionDraft(SESSION, new PrescriptionInfo());
        dao.getSessionDraftDao().cleanTextDraft(SESSION);

        // Clearing the text draft nulls only that part; the prescription draft saved with it is
        // kept.
        SessionDraftTable draft = dao.getSessionDraftDao().queryDraft(SESSION);
        assertNull(draft.getTextDraft());
        assertNotNull(draft.getPrescriptionInfo());
    }

    /**
     * A database that an older version left, whose session table lacks today's columns, is
     * upgraded when the app opens it, and its sessions are still there.
     */
    @Test
    public void olderDatabaseIsUpgradedAndKeepsItsSessions() {
        Application app = RuntimeEnvironment.getApplication();
        // The file is created at the path DaoUtils opens for this doctor, before any DAO touches
        // it.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("health_" + DOCTOR + ".db"), null);
        // The table has only these older columns; the columns that today's SessionTable adds are
        // missing.
        old.execSQL("CREATE TABLE SESSION_TABLE (_id INTEGER PRIMARY KEY AUTOINCREMENT, SESSION_ID TEXT UNIQUE,"
                + " CLOUD_USER_ID TEXT, SESSION_NAME TEXT, CONTENT TEXT, MSG_TIME INTEGER NOT NULL)");
        old.execSQL("INSERT INTO SESSION_TABLE (SESSION_ID, CLOUD_USER_ID, SESSION_NAME, CONTENT, MSG_TIME)"
                + " VALUES ('" + SESSION + "', '" + PATIENT + "', '李华', '好的', 1700000000000)");
        // One version below the schema, so that opening the file runs the upgrade instead of
        // creating a new database.
        old.setVersion(DaoMaster.SCHEMA_VERSION - 1);
        old.close();

        // The first DAO access opens and upgrades the file, and the old row's name, patient and
        // time come back.
        SessionTable kept = dao.getSessionDao().queryBySessionId(SESSION);
        assertEquals("李华", kept.getSessionName());
        assertEquals(PATIENT, kept.getCloudUserId());
        assertEquals(1700000000000L, kept.getMsgTime());
        // A newer time replaces the content, so the upgraded table takes ordinary updates.
        dao.getSessionDao().insertOrUpdate(session(1700000100000L, "新消息"));
        assertEquals("新消息", dao.getSessionDao().queryBySessionId(SESSION).getContent());
    }
}
