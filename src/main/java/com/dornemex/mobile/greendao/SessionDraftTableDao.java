/*
 * Maps SessionDraftTable entities to the four-column SESSION_DRAFT_TABLE, keyed by the SESSION_ID
 * text column. On write, sessionId and textDraft are bound directly, while prescription and
 * inspection info are bound as JSON text from the entity's converters. On read, each column is
 * taken at the cursor offset plus its ordinal, and the two JSON columns are parsed back. The
 * converter instances are fields shared by every bind and read. All key methods use sessionId, so
 * the key comes from the entity rather than from the insert's row id.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornemex.mobile.healthmanagement.model.dto.InspectionInfo;
import com.dornemex.mobile.healthmanagement.model.dto.PrescriptionInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SESSION_DRAFT_TABLE".
 */
public class SessionDraftTableDao extends AbstractDao<SessionDraftTable, String> {

    /**
     * Must match the quoted table name in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SESSION_DRAFT_TABLE";

    /**
     * Properties of entity SessionDraftTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks sessionId as the primary key. Ordinal 0 is read by readKey at
         * offset+0 and bound at parameter index 1.
         */
        public final static Property SessionId = new Property(0, String.class, "sessionId", true, "SESSION_ID");
        public final static Property TextDraft = new Property(1, String.class, "textDraft", false, "TEXT_DRAFT");
        /**
         * Declared as String because the column holds JSON text. The InspectionInfo property below
         * is declared the same way.
         */
        public final static Property PrescriptionInfo = new Property(2, String.class, "prescriptionInfo", false, "PRESCRIPTION_INFO");
        public final static Property InspectionInfo = new Property(3, String.class, "inspectionInfo", false, "INSPECTION_INFO");
    }

    /**
     * Created once per DAO. Each conversion builds its own Gson, so sharing these instances
     * carries no state between rows.
     */
    private final SessionDraftTable.PrescriptionInfoConvertor prescriptionInfoConverter = new SessionDraftTable.PrescriptionInfoConvertor();
    private final SessionDraftTable.InspectionInfoConvertor inspectionInfoConverter = new SessionDraftTable.InspectionInfoConvertor();

    public SessionDraftTableDao(DaoConfig config) {
        super(config);
    }

    public SessionDraftTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SESSION_ID is NOT NULL, so an entity with a null sessionId leaves parameter 1 unbound
        // and the insert fails that constraint. The other three columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_DRAFT_TABLE\" (" + //
                "\"SESSION_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: sessionId
                "\"TEXT_DRAFT\" TEXT," + // 1: textDraft
                "\"PRESCRIPTION_INFO\" TEXT," + // 2: prescriptionInfo
                "\"INSPECTION_INFO\" TEXT);"); // 3: inspectionInfo
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_DRAFT_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionDraftTable entity) {
        // Clears earlier values so that each null field is stored as SQL NULL and not as the
        // previous entity's value.
        stmt.clearBindings();

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(1, sessionId);
        }

        String textDraft = entity.getTextDraft();
        if (textDraft != null) {
            stmt.bindString(2, textDraft);
        }

        // The null check means the converter and bindString only receive a non-null value. A null
        // field leaves column 3 as NULL.
        PrescriptionInfo prescriptionInfo = entity.getPrescriptionInfo();
        if (prescriptionInfo != null) {
            stmt.bindString(3, prescriptionInfoConverter.convertToDatabaseValue(prescriptionInfo));
        }

        // Bound as JSON text at index 4. A null inspection info leaves the column NULL.
        InspectionInfo inspectionInfo = entity.getInspectionInfo();
        if (inspectionInfo != null) {
            stmt.bindString(4, inspectionInfoConverter.convertToDatabaseValue(inspectionInfo));
        }
    }

    /**
     * Same binding for the platform SQLiteStatement. Indexes 1 to 4 and the null checks must stay
     * identical to the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionDraftTable entity) {
        stmt.clearBindings();

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(1, sessionId);
        }

        String textDraft = entity.getTextDraft();
        if (textDraft != null) {
            stmt.bindString(2, textDraft);
        }

        PrescriptionInfo prescriptionInfo = entity.getPrescriptionInfo();
        if (prescriptionInfo != null) {
            stmt.bindString(3, prescriptionInfoConverter.convertToDatabaseValue(prescriptionInfo));
        }

        InspectionInfo inspectionInfo = entity.getInspectionInfo();
        if (inspectionInfo != null) {
            stmt.bindString(4, inspectionInfoConverter.convertToDatabaseValue(inspectionInfo));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the sessionId column is read, so a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public SessionDraftTable readEntity(Cursor cursor, int offset) {
        // Values are passed in constructor order, matching column ordinals 0 to 3. For example,
        // with offset 0 the inspection JSON comes from column 3. If that JSON fails to parse, or
        // has an unregistered "type", the field becomes null.
        SessionDraftTable entity = new SessionDraftTable( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sessionId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // textDraft
                cursor.isNull(offset + 2) ? null : prescriptionInfoConverter.convertToEntityProperty(cursor.getString(offset + 2)), // prescriptionInfo
                cursor.isNull(offset + 3) ? null : inspectionInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)) // inspectionInfo
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, SessionDraftTable entity, int offset) {
        // Refreshes an existing instance in place, with the same column positions and conversions
        // as the constructor-based read.
        entity.setSessionId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTextDraft(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPrescriptionInfo(cursor.isNull(offset + 2) ? null : prescriptionInfoConverter.convertToEntityProperty(cursor.getString(offset + 2)));
        entity.setInspectionInfo(cursor.isNull(offset + 3) ? null : inspectionInfoConverter.convertToEntityProperty(cursor.getString(offset + 3)));
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final String updateKeyAfterInsert(SessionDraftTable entity, long rowId) {
        // The key is the entity's own sessionId string. The SQLite rowId passed in is ignored.
        return entity.getSessionId();
    }

    /**
     * @inheritdoc
     */
    @Override
    public String getKey(SessionDraftTable entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if (entity != null) {
            return entity.getSessionId();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean hasKey(SessionDraftTable entity) {
        // Expects a non-null entity, because getSessionId is called on it without a check.
        return entity.getSessionId() != null;
    }

    /**
     * @inheritdoc
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
