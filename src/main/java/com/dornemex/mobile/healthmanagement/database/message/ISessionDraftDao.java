/*
 * Declares the per-session draft store. A draft row holds text input, a prescription and an
 * inspection, each with its own save and clear call, and queryDraft reads the row for a session
 * id.
 */
package com.dornemex.mobile.healthmanagement.database.message;

import com.dornemex.mobile.greendao.SessionDraftTable;
import com.dornemex.mobile.healthmanagement.database.base.IBaseDao;
import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;

public interface ISessionDraftDao extends IBaseDao<SessionDraftTable, String> {

    SessionDraftTable queryDraft(String sessionId);

    void saveTextDraft(String sessionId, String inputText);

    void cleanTextDraft(String sessionId);

    void savePrescriptionDraft(String sessionId, PrescriptionInfo info);

    void clearPrescriptionDraft(String sessionId);

    void saveInspectionDraft(String sessionId, InspectionInfo info);

    void clearInspectionDraft(String sessionId);
}
