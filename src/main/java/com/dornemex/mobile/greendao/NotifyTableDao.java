package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "NOTIFY_TABLE".
*/
public class NotifyTableDao extends AbstractDao<NotifyTable, Long> {

    public static final String TABLENAME = "NOTIFY_TABLE";

    /**
     * Properties of entity NotifyTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property FromUserId = new Property(2, String.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property FromUserType = new Property(3, int.class, "fromUserType", false, "FROM_USER_TYPE");
        public final static Property ToAccountId = new Property(4, String.class, "toAccountId", false, "TO_ACCOUNT_ID");
        public final static Property ToUserId = new Property(5, String.class, "toUserId", false, "TO_USER_ID");
        public final static Property ToUserType = new Property(6, int.class, "toUserType", false, "TO_USER_TYPE");
        public final static Property MsgBizType = new Property(7, int.class, "msgBizType", false, "MSG_BIZ_TYPE");
        public final static Property MsgType = new Property(8, int.class, "msgType", false, "MSG_TYPE");
        public final static Property ChatType = new Property(9, int.class, "chatType", false, "CHAT_TYPE");
        public final static Property MsgTime = new Property(10, Long.class, "msgTime", false, "MSG_TIME");
        public final static Property MsgContent = new Property(11, String.class, "msgContent", false, "MSG_CONTENT");
        public final static Property MsgBehavior = new Property(12, int.class, "msgBehavior", false, "MSG_BEHAVIOR");
        public final static Property MsgBehaviorUrl = new Property(13, String.class, "msgBehaviorUrl", false, "MSG_BEHAVIOR_URL");
        public final static Property HadRead = new Property(14, boolean.class, "hadRead", false, "HAD_READ");
    }



    public NotifyTableDao(DaoConfig config) {
        super(config);
    }
    
    public NotifyTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTIFY_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT," + // 1: msgId
                "\"FROM_USER_ID\" TEXT," + // 2: fromUserId
                "\"FROM_USER_TYPE\" INTEGER NOT NULL ," + // 3: fromUserType
                "\"TO_ACCOUNT_ID\" TEXT," + // 4: toAccountId
                "\"TO_USER_ID\" TEXT," + // 5: toUserId
                "\"TO_USER_TYPE\" INTEGER NOT NULL ," + // 6: toUserType
                "\"MSG_BIZ_TYPE\" INTEGER NOT NULL ," + // 7: msgBizType
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 8: msgType
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 9: chatType
                "\"MSG_TIME\" INTEGER," + // 10: msgTime
                "\"MSG_CONTENT\" TEXT," + // 11: msgContent
                "\"MSG_BEHAVIOR\" INTEGER NOT NULL ," + // 12: msgBehavior
                "\"MSG_BEHAVIOR_URL\" TEXT," + // 13: msgBehaviorUrl
                "\"HAD_READ\" INTEGER NOT NULL);"); // 14: hadRead
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTIFY_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NotifyTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }

        String fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindString(3, fromUserId);
        }
        stmt.bindLong(4, entity.getFromUserType());

        String toAccountId = entity.getToAccountId();
        if (toAccountId != null) {
            stmt.bindString(5, toAccountId);
        }

        String toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindString(6, toUserId);
        }
        stmt.bindLong(7, entity.getToUserType());
        stmt.bindLong(8, entity.getMsgBizType());
        stmt.bindLong(9, entity.getMsgType());
        stmt.bindLong(10, entity.getChatType());

        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(11, msgTime);
        }

        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(12, msgContent);
        }
        stmt.bindLong(13, entity.getMsgBehavior());

        String msgBehaviorUrl = entity.getMsgBehaviorUrl();
        if (msgBehaviorUrl != null) {
            stmt.bindString(14, msgBehaviorUrl);
        }
        stmt.bindLong(15, entity.getHadRead() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NotifyTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }

        String fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindString(3, fromUserId);
        }
        stmt.bindLong(4, entity.getFromUserType());

        String toAccountId = entity.getToAccountId();
        if (toAccountId != null) {
            stmt.bindString(5, toAccountId);
        }

        String toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindString(6, toUserId);
        }
        stmt.bindLong(7, entity.getToUserType());
        stmt.bindLong(8, entity.getMsgBizType());
        stmt.bindLong(9, entity.getMsgType());
        stmt.bindLong(10, entity.getChatType());

        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(11, msgTime);
        }

        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(12, msgContent);
        }
        stmt.bindLong(13, entity.getMsgBehavior());

        String msgBehaviorUrl = entity.getMsgBehaviorUrl();
        if (msgBehaviorUrl != null) {
            stmt.bindString(14, msgBehaviorUrl);
        }
        stmt.bindLong(15, entity.getHadRead() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NotifyTable readEntity(Cursor cursor, int offset) {
        NotifyTable entity = new NotifyTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // fromUserId
            cursor.getInt(offset + 3), // fromUserType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // toAccountId
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // toUserId
            cursor.getInt(offset + 6), // toUserType
            cursor.getInt(offset + 7), // msgBizType
            cursor.getInt(offset + 8), // msgType
            cursor.getInt(offset + 9), // chatType
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // msgTime
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // msgContent
            cursor.getInt(offset + 12), // msgBehavior
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // msgBehaviorUrl
            cursor.getShort(offset + 14) != 0 // hadRead
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NotifyTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFromUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setFromUserType(cursor.getInt(offset + 3));
        entity.setToAccountId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setToUserId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setToUserType(cursor.getInt(offset + 6));
        entity.setMsgBizType(cursor.getInt(offset + 7));
        entity.setMsgType(cursor.getInt(offset + 8));
        entity.setChatType(cursor.getInt(offset + 9));
        entity.setMsgTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setMsgContent(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setMsgBehavior(cursor.getInt(offset + 12));
        entity.setMsgBehaviorUrl(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHadRead(cursor.getShort(offset + 14) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NotifyTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NotifyTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NotifyTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
