/*
 * Maps SessionTable to SESSION_TABLE through the hooks that greenDAO's AbstractDao calls.
 * createTable and dropTable manage the schema, bindValues fills statement parameters 1 to 10 from
 * the entity, and readKey and readEntity rebuild or refresh entities from cursor columns starting
 * at an offset. updateKeyAfterInsert copies the generated row id back into the entity. Property
 * ordinals, DDL column order, bind positions and cursor offsets share one order, so any change
 * must be made in all of them at once. The key is a Long row id held in the "_id" column.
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
 * DAO for table "SESSION_TABLE".
*/
public class SessionTableDao extends AbstractDao<SessionTable, Long> {

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "SESSION_TABLE";

    /**
     * Properties of entity SessionTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is mapped to a column named "_id" rather than "ID", the only property whose
         * column does not follow the uppercase field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property CloudUserId = new Property(2, String.class, "cloudUserId", false, "CLOUD_USER_ID");
        public final static Property GroupId = new Property(3, String.class, "groupId", false, "GROUP_ID");
        public final static Property SessionName = new Property(4, String.class, "sessionName", false, "SESSION_NAME");
        public final static Property SessionIcon = new Property(5, String.class, "sessionIcon", false, "SESSION_ICON");
        public final static Property Content = new Property(6, String.class, "content", false, "CONTENT");
        /**
         * msgTime, toUserType and visible are primitive properties, which is why their columns
         * below are NOT NULL.
         */
        public final static Property MsgTime = new Property(7, long.class, "msgTime", false, "MSG_TIME");
        public final static Property ToUserType = new Property(8, int.class, "toUserType", false, "TO_USER_TYPE");
        public final static Property Visible = new Property(9, boolean.class, "visible", false, "VISIBLE");
    }



    public SessionTableDao(DaoConfig config) {
        super(config);
    }
    
    public SessionTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, creating a table that already exists is a no-op instead of an
        // error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite does not reuse the ids of deleted rows. SESSION_ID is UNIQUE,
        // and the three primitive-backed columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT UNIQUE ," + // 1: sessionId
                "\"CLOUD_USER_ID\" TEXT," + // 2: cloudUserId
                "\"GROUP_ID\" TEXT," + // 3: groupId
                "\"SESSION_NAME\" TEXT," + // 4: sessionName
                "\"SESSION_ICON\" TEXT," + // 5: sessionIcon
                "\"CONTENT\" TEXT," + // 6: content
                "\"MSG_TIME\" INTEGER NOT NULL ," + // 7: msgTime
                "\"TO_USER_TYPE\" INTEGER NOT NULL ," + // 8: toUserType
                "\"VISIBLE\" INTEGER NOT NULL);"); // 9: visible
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionTable entity) {
        // Statements are reused, so bindings are cleared first. Fields skipped below then become
        // NULL instead of keeping values from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so SQLite assigns a new row id on insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }

        String cloudUserId = entity.getCloudUserId();
        if (cloudUserId != null) {
            stmt.bindString(3, cloudUserId);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(4, groupId);
        }

        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            stmt.bindString(5, sessionName);
        }

        String sessionIcon = entity.getSessionIcon();
        if (sessionIcon != null) {
            stmt.bindString(6, sessionIcon);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        // The primitive columns are always bound, so there is no null check.
        stmt.bindLong(8, entity.getMsgTime());
        stmt.bindLong(9, entity.getToUserType());
        // The boolean is stored as 1 or 0; for example, visible true binds 1.
        stmt.bindLong(10, entity.getVisible() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionTable entity) {
        // Same mapping as the DatabaseStatement overload above; the two must be changed together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }

        String cloudUserId = entity.getCloudUserId();
        if (cloudUserId != null) {
            stmt.bindString(3, cloudUserId);
        }

        String groupId = entity.getGroupId();
        if (groupId != null) {
            stmt.bindString(4, groupId);
        }

        String sessionName = entity.getSessionName();
        if (sessionName != null) {
            stmt.bindString(5, sessionName);
        }

        String sessionIcon = entity.getSessionIcon();
        if (sessionIcon != null) {
            stmt.bindString(6, sessionIcon);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(7, content);
        }
        stmt.bindLong(8, entity.getMsgTime());
        stmt.bindLong(9, entity.getToUserType());
        stmt.bindLong(10, entity.getVisible() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at the first column of this entity's block. For example, with offset 0 it
        // is column 0 and visible is column 9.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public SessionTable readEntity(Cursor cursor, int offset) {
        // NULL text columns become null fields. visible is read with getShort and compared with 0,
        // so any non-zero stored value reads as true.
        SessionTable entity = new SessionTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cloudUserId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // groupId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // sessionName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sessionIcon
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // content
            cursor.getLong(offset + 7), // msgTime
            cursor.getInt(offset + 8), // toUserType
            cursor.getShort(offset + 9) != 0 // visible
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SessionTable entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCloudUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGroupId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSessionName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSessionIcon(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setContent(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMsgTime(cursor.getLong(offset + 7));
        entity.setToUserType(cursor.getInt(offset + 8));
        entity.setVisible(cursor.getShort(offset + 9) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(SessionTable entity, long rowId) {
        // Writing the row id back lets the entity be updated or deleted by key afterwards. For
        // example, the first insert into an empty table gets rowId 1, and the entity's id becomes
        // 1.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(SessionTable entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SessionTable entity) {
        // True once the entity has been inserted or loaded, since both paths set id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities here can be refreshed and updated in place.
        return true;
    }
    
}
