/*
 * Keeps the text, prescription and inspection drafts of a session in one row keyed by session id.
 * Each save loads the stored row, or a new empty one, sets its one field and writes the whole row
 * back with insertOrReplace. Each clear is a save of null, so the row itself is never deleted
 * here.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.SessionDraftTable;
import com.dornemex.mobile.healthmanagement.database.base.BaseDao;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;

import org.greenrobot.greendao.AbstractDao;

/**
 * Each save or clear changes one part of the session's draft row and keeps the others.
 */
public class SessionDraftImpl extends BaseDao<SessionDraftTable, String> implements ISessionDraftDao {

    public SessionDraftImpl(String doctorId) {
        super(doctorId);
    }

    @Override
    public AbstractDao<SessionDraftTable, String> getAbstractDao() {
        return daoSession.getSessionDraftTableDao();
    }

    @Override
    public SessionDraftTable queryDraft(String sessionId) {
        return getAbstractDao().load(sessionId);
    }

    private SessionDraftTable draftOf(String sessionId) {
        SessionDraftTable draft = queryDraft(sessionId);
        // A missing row becomes a fresh one with all three drafts null, so the first save of any
        // part creates the row.
        return draft != null ? draft : new SessionDraftTable(sessionId, null, null, null);
    }

    @Override
    public void saveTextDraft(String sessionId, String inputText) {
        SessionDraftTable draft = draftOf(sessionId);
        draft.setTextDraft(inputText);
        // Writing back the loaded row keeps the other two drafts; building a new row here would
        // wipe them.
        insertOrReplace(draft);
    }

    @Override
    public void cleanTextDraft(String sessionId) {
        // Only the text becomes null; the prescription and inspection drafts stay, and a row that
        // is otherwise empty remains stored.
        saveTextDraft(sessionId, null);
    }

    @Override
    public void savePrescriptionDraft(String sessionId, PrescriptionInfo info) {
        SessionDraftTable draft = draftOf(sessionId);
        draft.setPrescriptionInfo(info);
        insertOrReplace(draft);
    }

    @Override
    public void clearPrescriptionDraft(String sessionId) {
        savePrescriptionDraft(sessionId, null);
    }

    @Override
    public void saveInspectionDraft(String sessionId, InspectionInfo info) {
        SessionDraftTable draft = draftOf(sessionId);
        draft.setInspectionInfo(info);
        insertOrReplace(draft);
    }

    @Override
    public void clearInspectionDraft(String sessionId) {
        saveInspectionDraft(sessionId, null);
    }
}
