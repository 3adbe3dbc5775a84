/*
 * Maps GroupMessageTable objects to rows of GROUP_MESSAGE_TABLE for greenDAO's AbstractDao, which
 * drives insert, update, load and query and calls the bind and read methods here. Properties,
 * createTable, the 1-based bind indexes and the 0-based cursor offsets all share one order for the
 * nine columns. The recipient list is the only non-scalar field: it passes through a
 * GroupMessageTable.UserListConverter on the way in and out and is stored as JSON text.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornemex.mobile.healthmanagement.model.response.message.groupmessage.PatientModel;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "GROUP_MESSAGE_TABLE".
*/
public class GroupMessageTableDao extends AbstractDao<GroupMessageTable, Long> {

    public static final String TABLENAME = "GROUP_MESSAGE_TABLE";

    /**
     * Properties of entity GroupMessageTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property GroupMsgId = new Property(1, String.class, "groupMsgId", false, "GROUP_MSG_ID");
        public final static Property LocalGroupMsgId = new Property(2, String.class, "localGroupMsgId", false, "LOCAL_GROUP_MSG_ID");
        public final static Property MsgType = new Property(3, String.class, "msgType", false, "MSG_TYPE");
        public final static Property ContentBody = new Property(4, String.class, "contentBody", false, "CONTENT_BODY");
        public final static Property CreateDate = new Property(5, String.class, "createDate", false, "CREATE_DATE");
        public final static Property SendUserNum = new Property(6, int.class, "sendUserNum", false, "SEND_USER_NUM");
        public final static Property UnReadUserNum = new Property(7, int.class, "unReadUserNum", false, "UN_READ_USER_NUM");
        /**
         * Typed String because the column holds the converter's JSON text, not the List itself;
         * queries on this property compare against that text.
         */
        public final static Property UserList = new Property(8, String.class, "userList", false, "USER_LIST");
    }

    /**
     * One converter per DAO instance, shared by both bindValues overloads and both readEntity
     * overloads.
     */
    private final GroupMessageTable.UserListConverter userListConverter = new GroupMessageTable.UserListConverter();


    public GroupMessageTableDao(DaoConfig config) {
        super(config);
    }
    
    public GroupMessageTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The two user counters are NOT NULL because the entity holds them as ints, while every
        // text column, including the JSON user list, may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GROUP_MESSAGE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"GROUP_MSG_ID\" TEXT," + // 1: groupMsgId
                "\"LOCAL_GROUP_MSG_ID\" TEXT," + // 2: localGroupMsgId
                "\"MSG_TYPE\" TEXT," + // 3: msgType
                "\"CONTENT_BODY\" TEXT," + // 4: contentBody
                "\"CREATE_DATE\" TEXT," + // 5: createDate
                "\"SEND_USER_NUM\" INTEGER NOT NULL ," + // 6: sendUserNum
                "\"UN_READ_USER_NUM\" INTEGER NOT NULL ," + // 7: unReadUserNum
                "\"USER_LIST\" TEXT);"); // 8: userList
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GROUP_MESSAGE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GroupMessageTable entity) {
        // Clears earlier bindings so that every null field skipped below ends up NULL rather than
        // inheriting the previous row's value.
        stmt.clearBindings();

        // A null id leaves _id unbound, letting SQLite assign the AUTOINCREMENT key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupMsgId = entity.getGroupMsgId();
        if (groupMsgId != null) {
            stmt.bindString(2, groupMsgId);
        }

        String localGroupMsgId = entity.getLocalGroupMsgId();
        if (localGroupMsgId != null) {
            stmt.bindString(3, localGroupMsgId);
        }

        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(4, msgType);
        }

        String contentBody = entity.getContentBody();
        if (contentBody != null) {
            stmt.bindString(5, contentBody);
        }

        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(6, createDate);
        }
        // The counters are primitives and are always bound; an int widens to the long that
        // bindLong takes.
        stmt.bindLong(7, entity.getSendUserNum());
        stmt.bindLong(8, entity.getUnReadUserNum());

        // Serialized only when non-null; a list of two patients becomes one JSON array string at
        // bind index 9, and an empty list becomes "[]", not NULL.
        List<PatientModel> userList = entity.getUserList();
        if (userList != null) {
            stmt.bindString(9, userListConverter.convertToDatabaseValue(userList));
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GroupMessageTable entity) {
        // Same bindings as the DatabaseStatement overload above, for a raw Android
        // SQLiteStatement; the two must be kept in step.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String groupMsgId = entity.getGroupMsgId();
        if (groupMsgId != null) {
            stmt.bindString(2, groupMsgId);
        }

        String localGroupMsgId = entity.getLocalGroupMsgId();
        if (localGroupMsgId != null) {
            stmt.bindString(3, localGroupMsgId);
        }

        String msgType = entity.getMsgType();
        if (msgType != null) {
            stmt.bindString(4, msgType);
        }

        String contentBody = entity.getContentBody();
        if (contentBody != null) {
            stmt.bindString(5, contentBody);
        }

        String createDate = entity.getCreateDate();
        if (createDate != null) {
            stmt.bindString(6, createDate);
        }
        stmt.bindLong(7, entity.getSendUserNum());
        stmt.bindLong(8, entity.getUnReadUserNum());

        List<PatientModel> userList = entity.getUserList();
        if (userList != null) {
            stmt.bindString(9, userListConverter.convertToDatabaseValue(userList));
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's first column; a NULL _id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GroupMessageTable readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull first so NULL stays null rather than
        // becoming a default value; the counters at offset + 6 and + 7 are read directly, and the
        // user list is rebuilt from JSON only when column offset + 8 is not NULL.
        GroupMessageTable entity = new GroupMessageTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // groupMsgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // localGroupMsgId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // msgType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // contentBody
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // createDate
            cursor.getInt(offset + 6), // sendUserNum
            cursor.getInt(offset + 7), // unReadUserNum
            cursor.isNull(offset + 8) ? null : userListConverter.convertToEntityProperty(cursor.getString(offset + 8)) // userList
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GroupMessageTable entity, int offset) {
        // Refreshes an existing object in place, with the same column order and null handling as
        // the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGroupMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocalGroupMsgId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMsgType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setContentBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreateDate(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSendUserNum(cursor.getInt(offset + 6));
        entity.setUnReadUserNum(cursor.getInt(offset + 7));
        entity.setUserList(cursor.isNull(offset + 8) ? null : userListConverter.convertToEntityProperty(cursor.getString(offset + 8)));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GroupMessageTable entity, long rowId) {
        // Stores the new row id in the entity so later update and delete calls find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GroupMessageTable entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GroupMessageTable entity) {
        // Unlike getKey, expects a non-null entity; true means id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets AbstractDao run updates on this entity type.
        return true;
    }
    
}
