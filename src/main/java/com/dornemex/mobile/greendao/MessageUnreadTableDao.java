package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "MESSAGE_UNREAD_TABLE".
*/
public class MessageUnreadTableDao extends AbstractDao<MessageUnreadTable, String> {

    public static final String TABLENAME = "MESSAGE_UNREAD_TABLE";

    /**
     * Properties of entity MessageUnreadTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property MsgId = new Property(0, String.class, "msgId", true, "MSG_ID");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property HadRead = new Property(2, boolean.class, "hadRead", false, "HAD_READ");
        public final static Property IsGroupSession = new Property(3, boolean.class, "isGroupSession", false, "IS_GROUP_SESSION");
    }



    public MessageUnreadTableDao(DaoConfig config) {
        super(config);
    }
    
    public MessageUnreadTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_UNREAD_TABLE\" (" + //
                "\"MSG_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: msgId
                "\"SESSION_ID\" TEXT," + // 1: sessionId
                "\"HAD_READ\" INTEGER NOT NULL ," + // 2: hadRead
                "\"IS_GROUP_SESSION\" INTEGER NOT NULL);"); // 3: isGroupSession
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_UNREAD_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageUnreadTable entity) {
        stmt.clearBindings();

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
        stmt.bindLong(3, entity.getHadRead() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsGroupSession() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageUnreadTable entity) {
        stmt.clearBindings();

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(1, msgId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }
        stmt.bindLong(3, entity.getHadRead() ? 1L: 0L);
        stmt.bindLong(4, entity.getIsGroupSession() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public MessageUnreadTable readEntity(Cursor cursor, int offset) {
        MessageUnreadTable entity = new MessageUnreadTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // msgId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.getShort(offset + 2) != 0, // hadRead
            cursor.getShort(offset + 3) != 0 // isGroupSession
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MessageUnreadTable entity, int offset) {
        entity.setMsgId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHadRead(cursor.getShort(offset + 2) != 0);
        entity.setIsGroupSession(cursor.getShort(offset + 3) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(MessageUnreadTable entity, long rowId) {
        return entity.getMsgId();
    }
    
    @Override
    public String getKey(MessageUnreadTable entity) {
        if(entity != null) {
            return entity.getMsgId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageUnreadTable entity) {
        return entity.getMsgId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
