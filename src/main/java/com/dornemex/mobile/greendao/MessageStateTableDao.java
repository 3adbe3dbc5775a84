/*
 * Maps MessageStateTable objects to MESSAGE_STATE_TABLE rows for greenDAO's AbstractDao, which
 * issues the SQL and calls back into this class. Entities go out through bindValues and come back
 * through readKey and readEntity, with updateKeyAfterInsert copying the new row id into the
 * object. Properties, createTable, the bind indexes and the cursor offsets all share the column
 * order _id, MSG_ID, MSG_STATE.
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
 * DAO for table "MESSAGE_STATE_TABLE".
*/
public class MessageStateTableDao extends AbstractDao<MessageStateTable, Long> {

    public static final String TABLENAME = "MESSAGE_STATE_TABLE";

    /**
     * Properties of entity MessageStateTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Property ordinal = cursor offset in readEntity = bind index minus one; MsgState is read
         * at offset + 2 and bound at 3.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property MsgState = new Property(2, int.class, "msgState", false, "MSG_STATE");
    }



    public MessageStateTableDao(DaoConfig config) {
        super(config);
    }
    
    public MessageStateTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty constraint gives plain CREATE TABLE, which fails if the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_STATE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT," + // 1: msgId
                "\"MSG_STATE\" INTEGER NOT NULL);"); // 2: msgState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_STATE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageStateTable entity) {
        // The statement is reused, so old bindings are cleared; a null id or msgId then stays
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        // The int state widens to long for bindLong and is always bound.
        stmt.bindLong(3, entity.getMsgState());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageStateTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
        stmt.bindLong(3, entity.getMsgState());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Null when the _id column at this offset is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MessageStateTable readEntity(Cursor cursor, int offset) {
        // msgState is read straight with getInt because its column is NOT NULL; the nullable
        // columns go through isNull first.
        MessageStateTable entity = new MessageStateTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
            cursor.getInt(offset + 2) // msgState
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageStateTable entity, int offset) {
        // Overwrites every field of an existing object from the row, in the same order as the
        // constructor.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setMsgState(cursor.getInt(offset + 2));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MessageStateTable entity, long rowId) {
        // Stores the inserted row id, which equals _id for this INTEGER PRIMARY KEY table.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MessageStateTable entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageStateTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
