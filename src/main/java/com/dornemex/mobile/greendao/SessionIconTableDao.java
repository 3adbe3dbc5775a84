/*
 * Maps SessionIconTable objects to and from the SESSION_ICON_TABLE SQLite table for greenDAO's
 * AbstractDao. Properties gives each field an ordinal, and that ordinal fixes three things: the
 * column position in createTable, the bind position (ordinal plus one) in both bindValues
 * overloads, and the cursor offset in both readEntity overloads. All of these must change
 * together. The key is the caller-supplied text SESSIONID column; every other column is a NOT NULL
 * integer backed by a primitive field.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "SESSION_ICON_TABLE".
*/
public class SessionIconTableDao extends AbstractDao<SessionIconTable, String> {

    public static final String TABLENAME = "SESSION_ICON_TABLE";

    /**
     * Properties of entity SessionIconTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the key flag set makes SESSIONID the primary key that readKey, getKey and
         * hasKey use.
         */
        public final static Property Sessionid = new Property(0, String.class, "sessionid", true, "SESSIONID");
        public final static Property MsgService = new Property(1, int.class, "msgService", false, "MSG_SERVICE");
        public final static Property MsgServiceStatus = new Property(2, int.class, "msgServiceStatus", false, "MSG_SERVICE_STATUS");
        /**
         * The long time properties map to INTEGER columns, as the int msgService and
         * msgServiceStatus properties do.
         */
        public final static Property ShowIconTime = new Property(3, long.class, "showIconTime", false, "SHOW_ICON_TIME");
        public final static Property HideIconTime = new Property(4, long.class, "hideIconTime", false, "HIDE_ICON_TIME");
        public final static Property ReferIconTime = new Property(5, long.class, "referIconTime", false, "REFER_ICON_TIME");
        public final static Property AppointmentStartTime = new Property(6, long.class, "appointmentStartTime", false, "APPOINTMENT_START_TIME");
        public final static Property AppointmentEndTime = new Property(7, long.class, "appointmentEndTime", false, "APPOINTMENT_END_TIME");
    }



    public SessionIconTableDao(DaoConfig config) {
        super(config);
    }
    
    public SessionIconTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except the key is INTEGER NOT NULL, matching the primitive fields, so a
        // stored row never holds a NULL number.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_ICON_TABLE\" (" + //
                "\"SESSIONID\" TEXT PRIMARY KEY NOT NULL ," + // 0: sessionid
                "\"MSG_SERVICE\" INTEGER NOT NULL ," + // 1: msgService
                "\"MSG_SERVICE_STATUS\" INTEGER NOT NULL ," + // 2: msgServiceStatus
                "\"SHOW_ICON_TIME\" INTEGER NOT NULL ," + // 3: showIconTime
                "\"HIDE_ICON_TIME\" INTEGER NOT NULL ," + // 4: hideIconTime
                "\"REFER_ICON_TIME\" INTEGER NOT NULL ," + // 5: referIconTime
                "\"APPOINTMENT_START_TIME\" INTEGER NOT NULL ," + // 6: appointmentStartTime
                "\"APPOINTMENT_END_TIME\" INTEGER NOT NULL);"); // 7: appointmentEndTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_ICON_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionIconTable entity) {
        // Clearing first keeps a null session id from inheriting the key bound by the previous use
        // of the statement.
        stmt.clearBindings();

        String sessionid = entity.getSessionid();
        // When the session id is null, parameter 1 stays NULL and the NOT NULL primary key rejects
        // the row.
        if (sessionid != null) {
            stmt.bindString(1, sessionid);
        }
        // The ints are widened for bindLong, and the times are bound as stored, so a time never
        // set goes in as 0.
        stmt.bindLong(2, entity.getMsgService());
        stmt.bindLong(3, entity.getMsgServiceStatus());
        stmt.bindLong(4, entity.getShowIconTime());
        stmt.bindLong(5, entity.getHideIconTime());
        stmt.bindLong(6, entity.getReferIconTime());
        stmt.bindLong(7, entity.getAppointmentStartTime());
        stmt.bindLong(8, entity.getAppointmentEndTime());
    }

    /**
     * Must bind exactly as the DatabaseStatement overload above does, at the same positions.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionIconTable entity) {
        stmt.clearBindings();

        String sessionid = entity.getSessionid();
        if (sessionid != null) {
            stmt.bindString(1, sessionid);
        }
        stmt.bindLong(2, entity.getMsgService());
        stmt.bindLong(3, entity.getMsgServiceStatus());
        stmt.bindLong(4, entity.getShowIconTime());
        stmt.bindLong(5, entity.getHideIconTime());
        stmt.bindLong(6, entity.getReferIconTime());
        stmt.bindLong(7, entity.getAppointmentStartTime());
        stmt.bindLong(8, entity.getAppointmentEndTime());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Returns null when the key column is NULL; otherwise returns the session id text at the
        // row's start offset.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SessionIconTable readEntity(Cursor cursor, int offset) {
        // Only the key needs an isNull check. getInt and getLong read the other NOT NULL columns
        // directly.
        SessionIconTable entity = new SessionIconTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // sessionid
            cursor.getInt(offset + 1), // msgService
            cursor.getInt(offset + 2), // msgServiceStatus
            cursor.getLong(offset + 3), // showIconTime
            cursor.getLong(offset + 4), // hideIconTime
            cursor.getLong(offset + 5), // referIconTime
            cursor.getLong(offset + 6), // appointmentStartTime
            cursor.getLong(offset + 7) // appointmentEndTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SessionIconTable entity, int offset) {
        // Overwrites all eight fields, so a reused entity carries nothing over from its earlier
        // row.
        entity.setSessionid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setMsgService(cursor.getInt(offset + 1));
        entity.setMsgServiceStatus(cursor.getInt(offset + 2));
        entity.setShowIconTime(cursor.getLong(offset + 3));
        entity.setHideIconTime(cursor.getLong(offset + 4));
        entity.setReferIconTime(cursor.getLong(offset + 5));
        entity.setAppointmentStartTime(cursor.getLong(offset + 6));
        entity.setAppointmentEndTime(cursor.getLong(offset + 7));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SessionIconTable entity, long rowId) {
        // Discards the SQLite row id and returns the entity's own session id as the key.
        return entity.getSessionid();
    }
    
    @Override
    public String getKey(SessionIconTable entity) {
        // A null entity yields a null key here, while hasKey dereferences the entity and would
        // throw.
        if(entity != null) {
            return entity.getSessionid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SessionIconTable entity) {
        return entity.getSessionid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
