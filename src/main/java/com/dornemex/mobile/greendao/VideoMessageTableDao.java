/*
 * Maps VideoMessageTable objects to rows of VIDEO_MESSAGE_TABLE for greenDAO's AbstractDao. A
 * Property's ordinal is both the column's position in the CREATE TABLE statement and its cursor
 * offset in readEntity, while its statement bind index is the ordinal plus one. Three converter
 * instances turn the behavior and patient objects into JSON text and the call behavior into its
 * enum name. On insert, the base class calls bindValues and then updateKeyAfterInsert. Reads go
 * through readEntity or readKey.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoCallBehavior;
import com.dornemex.mobile.healthmanagement.doctor.business.zego.bean.VideoUploadBehavior;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "VIDEO_MESSAGE_TABLE".
*/
public class VideoMessageTableDao extends AbstractDao<VideoMessageTable, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "VIDEO_MESSAGE_TABLE";

    /**
     * Properties of entity VideoMessageTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is marked as the primary key and maps to the "_id" column, so readKey and
         * readEntity find the id at cursor offset 0, and it binds at index 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property SessionId = new Property(2, String.class, "sessionId", false, "SESSION_ID");
        public final static Property VideoCallId = new Property(3, String.class, "videoCallId", false, "VIDEO_CALL_ID");
        public final static Property ChangeTime = new Property(4, long.class, "changeTime", false, "CHANGE_TIME");
        public final static Property UserType = new Property(5, String.class, "userType", false, "USER_TYPE");
        /**
         * Declared as String because the column holds the converter's JSON text, not the object.
         * Query conditions on this property, and likewise on Patient, must compare against that
         * JSON.
         */
        public final static Property Behavior = new Property(6, String.class, "behavior", false, "BEHAVIOR");
        public final static Property HasReoprt = new Property(7, int.class, "hasReoprt", false, "HAS_REOPRT");
        public final static Property Patient = new Property(8, String.class, "patient", false, "PATIENT");
        /**
         * Stored as the enum constant's name, so renaming a constant leaves existing rows
         * unreadable; they read back as null.
         */
        public final static Property VideoCallBehavior = new Property(9, String.class, "videoCallBehavior", false, "VIDEO_CALL_BEHAVIOR");
        public final static Property CountTime = new Property(10, String.class, "countTime", false, "COUNT_TIME");
    }

    /**
     * Each converter is created once per DAO and reused for every bind and read.
     */
    private final VideoMessageTable.BehavoirConverter behaviorConverter = new VideoMessageTable.BehavoirConverter();
    private final VideoMessageTable.UserConvertor patientConverter = new VideoMessageTable.UserConvertor();
    private final VideoMessageTable.VideoCallBehaviorConverter videoCallBehaviorConverter = new VideoMessageTable.VideoCallBehaviorConverter();

    public VideoMessageTableDao(DaoConfig config) {
        super(config);
    }
    
    public VideoMessageTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement can run against a database that already has the
        // table without failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // MSG_ID is UNIQUE, so storing a second row with the same msgId breaks the constraint.
        // CHANGE_TIME and HAS_REOPRT are NOT NULL to match the primitive long and int fields,
        // which bindValues always binds.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_MESSAGE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT UNIQUE ," + // 1: msgId
                "\"SESSION_ID\" TEXT," + // 2: sessionId
                "\"VIDEO_CALL_ID\" TEXT," + // 3: videoCallId
                "\"CHANGE_TIME\" INTEGER NOT NULL ," + // 4: changeTime
                "\"USER_TYPE\" TEXT," + // 5: userType
                "\"BEHAVIOR\" TEXT," + // 6: behavior
                "\"HAS_REOPRT\" INTEGER NOT NULL ," + // 7: hasReoprt
                "\"PATIENT\" TEXT," + // 8: patient
                "\"VIDEO_CALL_BEHAVIOR\" TEXT," + // 9: videoCallBehavior
                "\"COUNT_TIME\" TEXT);"); // 10: countTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_MESSAGE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoMessageTable entity) {
        // Statements are reused across entities, and null fields below are skipped rather than
        // bound. Clearing first makes a skipped parameter NULL instead of the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 NULL, so the AUTOINCREMENT key assigns a new row id.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String videoCallId = entity.getVideoCallId();
        if (videoCallId != null) {
            stmt.bindString(4, videoCallId);
        }
        // Primitive fields are bound unconditionally. A fresh entity therefore stores 0 here and
        // in HAS_REOPRT.
        stmt.bindLong(5, entity.getChangeTime());
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(6, userType);
        }
 
        VideoUploadBehavior behavior = entity.getBehavior();
        if (behavior != null) {
            // Stores the object as a Gson JSON string, which readEntity later parses back with the
            // same converter.
            stmt.bindString(7, behaviorConverter.convertToDatabaseValue(behavior));
        }
        stmt.bindLong(8, entity.getHasReoprt());
 
        User patient = entity.getPatient();
        if (patient != null) {
            stmt.bindString(9, patientConverter.convertToDatabaseValue(patient));
        }
 
        VideoCallBehavior videoCallBehavior = entity.getVideoCallBehavior();
        if (videoCallBehavior != null) {
            stmt.bindString(10, videoCallBehaviorConverter.convertToDatabaseValue(videoCallBehavior));
        }
 
        String countTime = entity.getCountTime();
        if (countTime != null) {
            stmt.bindString(11, countTime);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but for Android's SQLiteStatement. Column
     * order and null handling must stay identical in both.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoMessageTable entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(3, sessionId);
        }
 
        String videoCallId = entity.getVideoCallId();
        if (videoCallId != null) {
            stmt.bindString(4, videoCallId);
        }
        stmt.bindLong(5, entity.getChangeTime());
 
        String userType = entity.getUserType();
        if (userType != null) {
            stmt.bindString(6, userType);
        }
 
        VideoUploadBehavior behavior = entity.getBehavior();
        if (behavior != null) {
            stmt.bindString(7, behaviorConverter.convertToDatabaseValue(behavior));
        }
        stmt.bindLong(8, entity.getHasReoprt());
 
        User patient = entity.getPatient();
        if (patient != null) {
            stmt.bindString(9, patientConverter.convertToDatabaseValue(patient));
        }
 
        VideoCallBehavior videoCallBehavior = entity.getVideoCallBehavior();
        if (videoCallBehavior != null) {
            stmt.bindString(10, videoCallBehaviorConverter.convertToDatabaseValue(videoCallBehavior));
        }
 
        String countTime = entity.getCountTime();
        if (countTime != null) {
            stmt.bindString(11, countTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits at offset+0; a NULL column yields a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public VideoMessageTable readEntity(Cursor cursor, int offset) {
        // The offset lets this entity's columns start partway through a wider cursor, for example
        // in a join. The arguments must follow the constructor's order, which matches the column
        // order. changeTime and hasReoprt are read without a null check because their columns are
        // NOT NULL. If JSON fails to parse, or a stored enum name matches no constant, the
        // converters catch the problem and the field becomes null instead of throwing.
        VideoMessageTable entity = new VideoMessageTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sessionId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // videoCallId
            cursor.getLong(offset + 4), // changeTime
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // userType
            cursor.isNull(offset + 6) ? null : behaviorConverter.convertToEntityProperty(cursor.getString(offset + 6)), // behavior
            cursor.getInt(offset + 7), // hasReoprt
            cursor.isNull(offset + 8) ? null : patientConverter.convertToEntityProperty(cursor.getString(offset + 8)), // patient
            cursor.isNull(offset + 9) ? null : videoCallBehaviorConverter.convertToEntityProperty(cursor.getString(offset + 9)), // videoCallBehavior
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10) // countTime
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoMessageTable entity, int offset) {
        // Refills an existing entity in place, using the same offsets and converters as the
        // constructing readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setSessionId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVideoCallId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChangeTime(cursor.getLong(offset + 4));
        entity.setUserType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBehavior(cursor.isNull(offset + 6) ? null : behaviorConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setHasReoprt(cursor.getInt(offset + 7));
        entity.setPatient(cursor.isNull(offset + 8) ? null : patientConverter.convertToEntityProperty(cursor.getString(offset + 8)));
        entity.setVideoCallBehavior(cursor.isNull(offset + 9) ? null : videoCallBehaviorConverter.convertToEntityProperty(cursor.getString(offset + 9)));
        entity.setCountTime(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(VideoMessageTable entity, long rowId) {
        // Writes the database row id back into the entity. After an insert the object therefore
        // has its key, and hasKey returns true.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(VideoMessageTable entity) {
        // A null entity gives a null key instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(VideoMessageTable entity) {
        // An entity whose id is still null is treated as not yet stored.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true declares that the base class may modify existing entity objects in place,
        // as the three-argument readEntity and updateKeyAfterInsert do.
        return true;
    }
    
}
