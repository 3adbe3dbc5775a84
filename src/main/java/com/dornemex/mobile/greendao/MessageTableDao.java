/*
 * Maps MessageTable entities to and from the MESSAGE_TABLE SQLite table through greenDAO's
 * AbstractDao. The Properties ordinals fix the column order. createTable builds the table with
 * those columns, bindValues writes an entity's fields into a statement, and readEntity rebuilds an
 * entity from a cursor row. The user, service and message-type objects pass through per-column
 * converters to and from TEXT. A deep load left-joins SESSION_PATIENT_INFO_TABLE on the sender's
 * user id, so each message comes back with its patient info; it relies on the DaoSession given to
 * the two-argument constructor, and column positions must stay in step across every method here.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornemex.mobile.healthmanagement.model.response.message.Message.Behavior;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ImgType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.InspectionType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PhoneType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.PrescriptionType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ReportType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.ResourcesType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.Service;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.TextType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.User;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VideoCallType;
import com.dornemex.mobile.healthmanagement.model.response.message.Message.VoiceType;
import com.dornemex.mobile.healthmanagement.model.response.message.template.TemplateType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.internal.SqlUtils;

/**
 * DAO for table "MESSAGE_TABLE".
 */
public class MessageTableDao extends AbstractDao<MessageTable, Long> {

    /**
     * Table name, matching the name quoted in createTable, dropTable and the deep SELECT; a rename
     * must change those strings too.
     */
    public static final String TABLENAME = "MESSAGE_TABLE";

    /**
     * Properties of entity MessageTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property gives ordinal, Java type, property name, primary-key flag and column name.
         * The ordinal is also the column's cursor offset in readEntity and, plus one, its bind
         * index in bindValues. Only Id is marked as key, mapped to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property MsgId = new Property(1, String.class, "msgId", false, "MSG_ID");
        public final static Property LocalMsgId = new Property(2, String.class, "localMsgId", false, "LOCAL_MSG_ID");
        public final static Property SessionId = new Property(3, String.class, "sessionId", false, "SESSION_ID");
        public final static Property FromUser = new Property(4, String.class, "fromUser", false, "FROM_USER");
        public final static Property ToUser = new Property(5, String.class, "toUser", false, "TO_USER");
        public final static Property ToCloudUserId = new Property(6, String.class, "toCloudUserId", false, "TO_CLOUD_USER_ID");
        public final static Property TenantId = new Property(7, String.class, "tenantId", false, "TENANT_ID");
        public final static Property FromUserId = new Property(8, String.class, "fromUserId", false, "FROM_USER_ID");
        public final static Property ToUserId = new Property(9, String.class, "toUserId", false, "TO_USER_ID");
        /**
         * Primitive int properties such as this one map to NOT NULL INTEGER columns and are always
         * bound, so a zero in the entity is stored as 0 rather than NULL.
         */
        public final static Property ChatType = new Property(10, int.class, "chatType", false, "CHAT_TYPE");
        /**
         * Service and the type fields from Behavior onward are stored as converter-produced TEXT,
         * so the Property type is String, the stored form, and query conditions on these columns
         * compare strings.
         */
        public final static Property Service = new Property(11, String.class, "service", false, "SERVICE");
        public final static Property MsgBizType = new Property(12, int.class, "msgBizType", false, "MSG_BIZ_TYPE");
        public final static Property MsgType = new Property(13, int.class, "msgType", false, "MSG_TYPE");
        /**
         * Unlike the int columns, msgTime is a nullable Long, so a missing time is stored as NULL
         * and read back as null.
         */
        public final static Property MsgTime = new Property(14, Long.class, "msgTime", false, "MSG_TIME");
        public final static Property MsgContent = new Property(15, String.class, "msgContent", false, "MSG_CONTENT");
        public final static Property LocalAttach = new Property(16, String.class, "localAttach", false, "LOCAL_ATTACH");
        public final static Property SingleOrGroup = new Property(17, int.class, "singleOrGroup", false, "SINGLE_OR_GROUP");
        public final static Property ReadStatus = new Property(18, int.class, "readStatus", false, "READ_STATUS");
        public final static Property SpecialEffects = new Property(19, int.class, "specialEffects", false, "SPECIAL_EFFECTS");
        public final static Property Behavior = new Property(20, String.class, "behavior", false, "BEHAVIOR");
        public final static Property TextType = new Property(21, String.class, "textType", false, "TEXT_TYPE");
        public final static Property ImgType = new Property(22, String.class, "imgType", false, "IMG_TYPE");
        public final static Property VoiceType = new Property(23, String.class, "voiceType", false, "VOICE_TYPE");
        public final static Property ResourcesType = new Property(24, String.class, "resourcesType", false, "RESOURCES_TYPE");
        public final static Property PhoneType = new Property(25, String.class, "phoneType", false, "PHONE_TYPE");
        public final static Property TemplateType = new Property(26, String.class, "templateType", false, "TEMPLATE_TYPE");
        public final static Property ReportType = new Property(27, String.class, "reportType", false, "REPORT_TYPE");
        public final static Property InspectionType = new Property(28, String.class, "inspectionType", false, "INSPECTION_TYPE");
        public final static Property PrescriptionType = new Property(29, String.class, "prescriptionType", false, "PRESCRIPTION_TYPE");
        public final static Property VideoCallType = new Property(30, String.class, "videoCallType", false, "VIDEO_CALL_TYPE");
    }

    /**
     * Set only by the two-argument constructor; attachEntity and the deep-query methods read it,
     * and the deep queries dereference it, so they require that constructor.
     */
    private DaoSession daoSession;

    /**
     * One converter instance per converted column, used by bindValues to write and by both
     * readEntity methods to read; fromUser and toUser each get their own UserConvertor although
     * the class is the same.
     */
    private final MessageTable.UserConvertor fromUserConverter = new MessageTable.UserConvertor();
    private final MessageTable.UserConvertor toUserConverter = new MessageTable.UserConvertor();
    private final MessageTable.ServiceConverter serviceConverter = new MessageTable.ServiceConverter();
    private final MessageTable.BehaviorConverter behaviorConverter = new MessageTable.BehaviorConverter();
    private final MessageTable.TextTypeConverter textTypeConverter = new MessageTable.TextTypeConverter();
    private final MessageTable.ImgTypeConverter imgTypeConverter = new MessageTable.ImgTypeConverter();
    private final MessageTable.VoiceTypeConverter voiceTypeConverter = new MessageTable.VoiceTypeConverter();
    private final MessageTable.ResourcesTypeConverter resourcesTypeConverter = new MessageTable.ResourcesTypeConverter();
    private final MessageTable.PhoneTypeConverter phoneTypeConverter = new MessageTable.PhoneTypeConverter();
    private final MessageTable.TemplateTypeConverter templateTypeConverter = new MessageTable.TemplateTypeConverter();
    private final MessageTable.ReportTypeConverter reportTypeConverter = new MessageTable.ReportTypeConverter();
    private final MessageTable.InspectionTypeConverter inspectionTypeConverter = new MessageTable.InspectionTypeConverter();
    private final MessageTable.PrescriptionTypeConverter prescriptionTypeConverter = new MessageTable.PrescriptionTypeConverter();
    private final MessageTable.VideoCallTypeConverter videoCallTypeConverter = new MessageTable.VideoCallTypeConverter();

    /**
     * Leaves daoSession null, so an instance built this way supports the plain mapping methods but
     * not the deep loads below.
     */
    public MessageTableDao(DaoConfig config) {
        super(config);
    }

    /**
     * Keeps the session both in the base class and in daoSession, which attachEntity hands to
     * entities and the deep loads use to reach SessionPatientInfoTableDao.
     */
    public MessageTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Properties ordinals, since readEntity reads by position. _id
        // autoincrements when inserted as NULL; MSG_ID is UNIQUE, so a plain insert of a second
        // row with the same non-null msgId violates the constraint. The int properties are NOT
        // NULL while object-valued ones accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MSG_ID\" TEXT UNIQUE ," + // 1: msgId
                "\"LOCAL_MSG_ID\" TEXT," + // 2: localMsgId
                "\"SESSION_ID\" TEXT," + // 3: sessionId
                "\"FROM_USER\" TEXT," + // 4: fromUser
                "\"TO_USER\" TEXT," + // 5: toUser
                "\"TO_CLOUD_USER_ID\" TEXT," + // 6: toCloudUserId
                "\"TENANT_ID\" TEXT," + // 7: tenantId
                "\"FROM_USER_ID\" TEXT," + // 8: fromUserId
                "\"TO_USER_ID\" TEXT," + // 9: toUserId
                "\"CHAT_TYPE\" INTEGER NOT NULL ," + // 10: chatType
                "\"SERVICE\" TEXT," + // 11: service
                "\"MSG_BIZ_TYPE\" INTEGER NOT NULL ," + // 12: msgBizType
                "\"MSG_TYPE\" INTEGER NOT NULL ," + // 13: msgType
                "\"MSG_TIME\" INTEGER," + // 14: msgTime
                "\"MSG_CONTENT\" TEXT," + // 15: msgContent
                "\"LOCAL_ATTACH\" TEXT," + // 16: localAttach
                "\"SINGLE_OR_GROUP\" INTEGER NOT NULL ," + // 17: singleOrGroup
                "\"READ_STATUS\" INTEGER NOT NULL ," + // 18: readStatus
                "\"SPECIAL_EFFECTS\" INTEGER NOT NULL ," + // 19: specialEffects
                "\"BEHAVIOR\" TEXT," + // 20: behavior
                "\"TEXT_TYPE\" TEXT," + // 21: textType
                "\"IMG_TYPE\" TEXT," + // 22: imgType
                "\"VOICE_TYPE\" TEXT," + // 23: voiceType
                "\"RESOURCES_TYPE\" TEXT," + // 24: resourcesType
                "\"PHONE_TYPE\" TEXT," + // 25: phoneType
                "\"TEMPLATE_TYPE\" TEXT," + // 26: templateType
                "\"REPORT_TYPE\" TEXT," + // 27: reportType
                "\"INSPECTION_TYPE\" TEXT," + // 28: inspectionType
                "\"PRESCRIPTION_TYPE\" TEXT," + // 29: prescriptionType
                "\"VIDEO_CALL_TYPE\" TEXT);"); // 30: videoCallType
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Binds each property to its 1-based statement index, which is the Property ordinal plus one:
     * id goes to index 1, videoCallType to index 31.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageTable entity) {
        // The statement may be reused across entities, so clearing first makes every skipped null
        // field bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves index 1 unbound, so the insert stores NULL and SQLite assigns the next
        // autoincrement key, which updateKeyAfterInsert copies back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String msgId = entity.getMsgId();
        if (msgId != null) {
            stmt.bindString(2, msgId);
        }

        String localMsgId = entity.getLocalMsgId();
        if (localMsgId != null) {
            stmt.bindString(3, localMsgId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(4, sessionId);
        }

        User fromUser = entity.getFromUser();
        if (fromUser != null) {
            // The User object becomes a string through its converter; whatever format
            // UserConvertor writes must be readable by the same converter in readEntity.
            stmt.bindString(5, fromUserConverter.convertToDatabaseValue(fromUser));
        }

        User toUser = entity.getToUser();
        if (toUser != null) {
            stmt.bindString(6, toUserConverter.convertToDatabaseValue(toUser));
        }

        String toCloudUserId = entity.getToCloudUserId();
        if (toCloudUserId != null) {
            stmt.bindString(7, toCloudUserId);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(8, tenantId);
        }

        String fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindString(9, fromUserId);
        }

        String toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindString(10, toUserId);
        }
        // chatType is a primitive and bound unconditionally, matching its NOT NULL column.
        stmt.bindLong(11, entity.getChatType());

        Service service = entity.getService();
        if (service != null) {
            stmt.bindString(12, serviceConverter.convertToDatabaseValue(service));
        }
        stmt.bindLong(13, entity.getMsgBizType());
        stmt.bindLong(14, entity.getMsgType());

        // msgTime is stored as an INTEGER via bindLong; null leaves the column NULL.
        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(15, msgTime);
        }

        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(16, msgContent);
        }

        String localAttach = entity.getLocalAttach();
        if (localAttach != null) {
            stmt.bindString(17, localAttach);
        }
        // These three primitives, like chatType, msgBizType and msgType, are always bound.
        stmt.bindLong(18, entity.getSingleOrGroup());
        stmt.bindLong(19, entity.getReadStatus());
        stmt.bindLong(20, entity.getSpecialEffects());

        // From here to index 31 each type object goes through its own converter and is left
        // unbound, hence NULL, when null.
        Behavior behavior = entity.getBehavior();
        if (behavior != null) {
            stmt.bindString(21, behaviorConverter.convertToDatabaseValue(behavior));
        }

        TextType textType = entity.getTextType();
        if (textType != null) {
            stmt.bindString(22, textTypeConverter.convertToDatabaseValue(textType));
        }

        ImgType imgType = entity.getImgType();
        if (imgType != null) {
            stmt.bindString(23, imgTypeConverter.convertToDatabaseValue(imgType));
        }

        VoiceType voiceType = entity.getVoiceType();
        if (voiceType != null) {
            stmt.bindString(24, voiceTypeConverter.convertToDatabaseValue(voiceType));
        }

        ResourcesType resourcesType = entity.getResourcesType();
        if (resourcesType != null) {
            stmt.bindString(25, resourcesTypeConverter.convertToDatabaseValue(resourcesType));
        }

        PhoneType phoneType = entity.getPhoneType();
        if (phoneType != null) {
            stmt.bindString(26, phoneTypeConverter.convertToDatabaseValue(phoneType));
        }

        TemplateType templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(27, templateTypeConverter.convertToDatabaseValue(templateType));
        }

        ReportType reportType = entity.getReportType();
        if (reportType != null) {
            stmt.bindString(28, reportTypeConverter.convertToDatabaseValue(reportType));
        }

        InspectionType inspectionType = entity.getInspectionType();
        if (inspectionType != null) {
            stmt.bindString(29, inspectionTypeConverter.convertToDatabaseValue(inspectionType));
        }

        PrescriptionType prescriptionType = entity.getPrescriptionType();
        if (prescriptionType != null) {
            stmt.bindString(30, prescriptionTypeConverter.convertToDatabaseValue(prescriptionType));
        }

        VideoCallType videoCallType = entity.getVideoCallType();
        if (videoCallType != null) {
            stmt.bindString(31, videoCallTypeConverter.convertToDatabaseValue(videoCallType));
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, for the Android SQLiteStatement path; a
     * column added or moved must be changed identically in both overloads.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageTable entity) {
        // Cleared for the same reason as in the other overload, so skipped null fields end up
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

        String localMsgId = entity.getLocalMsgId();
        if (localMsgId != null) {
            stmt.bindString(3, localMsgId);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(4, sessionId);
        }

        User fromUser = entity.getFromUser();
        if (fromUser != null) {
            stmt.bindString(5, fromUserConverter.convertToDatabaseValue(fromUser));
        }

        User toUser = entity.getToUser();
        if (toUser != null) {
            stmt.bindString(6, toUserConverter.convertToDatabaseValue(toUser));
        }

        String toCloudUserId = entity.getToCloudUserId();
        if (toCloudUserId != null) {
            stmt.bindString(7, toCloudUserId);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(8, tenantId);
        }

        String fromUserId = entity.getFromUserId();
        if (fromUserId != null) {
            stmt.bindString(9, fromUserId);
        }

        String toUserId = entity.getToUserId();
        if (toUserId != null) {
            stmt.bindString(10, toUserId);
        }
        stmt.bindLong(11, entity.getChatType());

        Service service = entity.getService();
        if (service != null) {
            stmt.bindString(12, serviceConverter.convertToDatabaseValue(service));
        }
        stmt.bindLong(13, entity.getMsgBizType());
        stmt.bindLong(14, entity.getMsgType());

        Long msgTime = entity.getMsgTime();
        if (msgTime != null) {
            stmt.bindLong(15, msgTime);
        }

        String msgContent = entity.getMsgContent();
        if (msgContent != null) {
            stmt.bindString(16, msgContent);
        }

        String localAttach = entity.getLocalAttach();
        if (localAttach != null) {
            stmt.bindString(17, localAttach);
        }
        stmt.bindLong(18, entity.getSingleOrGroup());
        stmt.bindLong(19, entity.getReadStatus());
        stmt.bindLong(20, entity.getSpecialEffects());

        Behavior behavior = entity.getBehavior();
        if (behavior != null) {
            stmt.bindString(21, behaviorConverter.convertToDatabaseValue(behavior));
        }

        TextType textType = entity.getTextType();
        if (textType != null) {
            stmt.bindString(22, textTypeConverter.convertToDatabaseValue(textType));
        }

        ImgType imgType = entity.getImgType();
        if (imgType != null) {
            stmt.bindString(23, imgTypeConverter.convertToDatabaseValue(imgType));
        }

        VoiceType voiceType = entity.getVoiceType();
        if (voiceType != null) {
            stmt.bindString(24, voiceTypeConverter.convertToDatabaseValue(voiceType));
        }

        ResourcesType resourcesType = entity.getResourcesType();
        if (resourcesType != null) {
            stmt.bindString(25, resourcesTypeConverter.convertToDatabaseValue(resourcesType));
        }

        PhoneType phoneType = entity.getPhoneType();
        if (phoneType != null) {
            stmt.bindString(26, phoneTypeConverter.convertToDatabaseValue(phoneType));
        }

        TemplateType templateType = entity.getTemplateType();
        if (templateType != null) {
            stmt.bindString(27, templateTypeConverter.convertToDatabaseValue(templateType));
        }

        ReportType reportType = entity.getReportType();
        if (reportType != null) {
            stmt.bindString(28, reportTypeConverter.convertToDatabaseValue(reportType));
        }

        InspectionType inspectionType = entity.getInspectionType();
        if (inspectionType != null) {
            stmt.bindString(29, inspectionTypeConverter.convertToDatabaseValue(inspectionType));
        }

        PrescriptionType prescriptionType = entity.getPrescriptionType();
        if (prescriptionType != null) {
            stmt.bindString(30, prescriptionTypeConverter.convertToDatabaseValue(prescriptionType));
        }

        VideoCallType videoCallType = entity.getVideoCallType();
        if (videoCallType != null) {
            stmt.bindString(31, videoCallTypeConverter.convertToDatabaseValue(videoCallType));
        }
    }

    /**
     * Runs the base attach step, then hands the session to the entity; with the one-argument
     * constructor the session passed is null.
     */
    @Override
    protected final void attachEntity(MessageTable entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row segment starting at offset; the isNull check
        // makes a NULL _id come back as null instead of whatever getLong returns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public MessageTable readEntity(Cursor cursor, int offset) {
        // Arguments go to the MessageTable constructor in Properties order, offset+0 through
        // offset+30; offset lets the same code read one segment of a wider joined row. Nullable
        // columns are checked with isNull first, so NULL yields null and converters never get a
        // missing value, while NOT NULL int columns are read directly.
        MessageTable entity = new MessageTable( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // msgId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // localMsgId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // sessionId
                cursor.isNull(offset + 4) ? null : fromUserConverter.convertToEntityProperty(cursor.getString(offset + 4)), // fromUser
                cursor.isNull(offset + 5) ? null : toUserConverter.convertToEntityProperty(cursor.getString(offset + 5)), // toUser
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // toCloudUserId
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // tenantId
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // fromUserId
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // toUserId
                cursor.getInt(offset + 10), // chatType
                cursor.isNull(offset + 11) ? null : serviceConverter.convertToEntityProperty(cursor.getString(offset + 11)), // service
                cursor.getInt(offset + 12), // msgBizType
                cursor.getInt(offset + 13), // msgType
                cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // msgTime
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // msgContent
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // localAttach
                cursor.getInt(offset + 17), // singleOrGroup
                cursor.getInt(offset + 18), // readStatus
                cursor.getInt(offset + 19), // specialEffects
                cursor.isNull(offset + 20) ? null : behaviorConverter.convertToEntityProperty(cursor.getString(offset + 20)), // behavior
                cursor.isNull(offset + 21) ? null : textTypeConverter.convertToEntityProperty(cursor.getString(offset + 21)), // textType
                cursor.isNull(offset + 22) ? null : imgTypeConverter.convertToEntityProperty(cursor.getString(offset + 22)), // imgType
                cursor.isNull(offset + 23) ? null : voiceTypeConverter.convertToEntityProperty(cursor.getString(offset + 23)), // voiceType
                cursor.isNull(offset + 24) ? null : resourcesTypeConverter.convertToEntityProperty(cursor.getString(offset + 24)), // resourcesType
                cursor.isNull(offset + 25) ? null : phoneTypeConverter.convertToEntityProperty(cursor.getString(offset + 25)), // phoneType
                cursor.isNull(offset + 26) ? null : templateTypeConverter.convertToEntityProperty(cursor.getString(offset + 26)), // templateType
                cursor.isNull(offset + 27) ? null : reportTypeConverter.convertToEntityProperty(cursor.getString(offset + 27)), // reportType
                cursor.isNull(offset + 28) ? null : inspectionTypeConverter.convertToEntityProperty(cursor.getString(offset + 28)), // inspectionType
                cursor.isNull(offset + 29) ? null : prescriptionTypeConverter.convertToEntityProperty(cursor.getString(offset + 29)), // prescriptionType
                cursor.isNull(offset + 30) ? null : videoCallTypeConverter.convertToEntityProperty(cursor.getString(offset + 30)) // videoCallType
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MessageTable entity, int offset) {
        // Fills an existing entity instead of creating one; the offsets must stay identical to
        // those in the constructor call above or fields will be read from the wrong columns.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLocalMsgId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSessionId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFromUser(cursor.isNull(offset + 4) ? null : fromUserConverter.convertToEntityProperty(cursor.getString(offset + 4)));
        entity.setToUser(cursor.isNull(offset + 5) ? null : toUserConverter.convertToEntityProperty(cursor.getString(offset + 5)));
        entity.setToCloudUserId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setTenantId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFromUserId(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setToUserId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        // Read without a NULL check because the column is NOT NULL, so every row has a value.
        entity.setChatType(cursor.getInt(offset + 10));
        entity.setService(cursor.isNull(offset + 11) ? null : serviceConverter.convertToEntityProperty(cursor.getString(offset + 11)));
        entity.setMsgBizType(cursor.getInt(offset + 12));
        entity.setMsgType(cursor.getInt(offset + 13));
        entity.setMsgTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setMsgContent(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLocalAttach(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSingleOrGroup(cursor.getInt(offset + 17));
        entity.setReadStatus(cursor.getInt(offset + 18));
        entity.setSpecialEffects(cursor.getInt(offset + 19));
        entity.setBehavior(cursor.isNull(offset + 20) ? null : behaviorConverter.convertToEntityProperty(cursor.getString(offset + 20)));
        entity.setTextType(cursor.isNull(offset + 21) ? null : textTypeConverter.convertToEntityProperty(cursor.getString(offset + 21)));
        entity.setImgType(cursor.isNull(offset + 22) ? null : imgTypeConverter.convertToEntityProperty(cursor.getString(offset + 22)));
        entity.setVoiceType(cursor.isNull(offset + 23) ? null : voiceTypeConverter.convertToEntityProperty(cursor.getString(offset + 23)));
        entity.setResourcesType(cursor.isNull(offset + 24) ? null : resourcesTypeConverter.convertToEntityProperty(cursor.getString(offset + 24)));
        entity.setPhoneType(cursor.isNull(offset + 25) ? null : phoneTypeConverter.convertToEntityProperty(cursor.getString(offset + 25)));
        entity.setTemplateType(cursor.isNull(offset + 26) ? null : templateTypeConverter.convertToEntityProperty(cursor.getString(offset + 26)));
        entity.setReportType(cursor.isNull(offset + 27) ? null : reportTypeConverter.convertToEntityProperty(cursor.getString(offset + 27)));
        entity.setInspectionType(cursor.isNull(offset + 28) ? null : inspectionTypeConverter.convertToEntityProperty(cursor.getString(offset + 28)));
        entity.setPrescriptionType(cursor.isNull(offset + 29) ? null : prescriptionTypeConverter.convertToEntityProperty(cursor.getString(offset + 29)));
        entity.setVideoCallType(cursor.isNull(offset + 30) ? null : videoCallTypeConverter.convertToEntityProperty(cursor.getString(offset + 30)));
     }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(MessageTable entity, long rowId) {
        // rowId is the SQLite row id of the insert; because _id is an INTEGER PRIMARY KEY it
        // equals the key, so the first insert into an empty table sets id to 1.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(MessageTable entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MessageTable entity) {
        // An entity has a key exactly when its id is non-null; an id of 0 still counts as a key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class issue UPDATE statements for this entity type.
        return true;
    }

    /**
     * Cached deep SELECT text, built on first use by getSelectDeep and reused afterwards.
     */
    private String selectDeep;

    /**
     * Builds SELECT with all message columns under alias T, then all patient-info columns under
     * T0, from the joined tables, once, and caches it. The message columns come first, so
     * loadCurrentDeep finds the patient columns right after them.
     */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            // Needs daoSession; the T0 column list comes from the patient-info DAO, so it follows
            // that table's schema.
            SqlUtils.appendColumns(builder, "T0", daoSession.getSessionPatientInfoTableDao().getAllColumns());
            builder.append(" FROM MESSAGE_TABLE T");
            // LEFT JOIN keeps messages with no matching patient row, whose T0 columns are then
            // NULL. The match compares the message's FROM_USER_ID with the patient's
            // CLOUD_USER_ID.
            builder.append(" LEFT JOIN SESSION_PATIENT_INFO_TABLE T0 ON T.\"FROM_USER_ID\"=T0.\"CLOUD_USER_ID\"");
            // The trailing space lets callers append WHERE or other clauses directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }

    /**
     * Reads the message from the first segment of the joined row, then the patient info from the
     * columns that follow. lock tells loadCurrent whether to take the identity-scope lock itself.
     */
    protected MessageTable loadCurrentDeep(Cursor cursor, boolean lock) {
        MessageTable entity = loadCurrent(cursor, 0, lock);
        // offset equals the number of message columns, 31 here, so the patient segment starts at
        // cursor index 31.
        int offset = getAllColumns().length;

        // loadCurrentOther reads the patient entity through its own DAO starting at that offset.
        SessionPatientInfoTable patientInfo = loadCurrentOther(daoSession.getSessionPatientInfoTableDao(), cursor, offset);

        entity.setPatientInfo(patientInfo);
        return entity;
    }

    /**
     * Loads one message by primary key together with its patient info, or null for a null key or
     * no row.
     */
    public MessageTable loadDeep(Long key) {
        // Throws unless the table has exactly one key column, since the query binds a single key
        // value.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Appends an equality test with a placeholder on T's primary-key column, filled from
        // keyArray.
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        // The key is passed as a string argument, so 42L is bound as "42".
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);

        try {
            // No row gives null and more than one row throws. Because the join is on the sender's
            // id, several patient-info rows with the same CLOUD_USER_ID produce several rows for
            // one message and lead to this exception.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // lock is true here because no identity-scope lock is held, unlike in the list loader.
            return loadCurrentDeep(cursor, true);
        } finally {
            // The cursor is closed on every path, including the null return and the exception.
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new MessageTable objects. */
    public List<MessageTable> loadAllDeepFromCursor(Cursor cursor) {
        // count sizes both the list and the identity-scope reservation up front.
        int count = cursor.getCount();
        List<MessageTable> list = new ArrayList<>(count);
        
        // An empty cursor skips the lock entirely and returns an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, so each row is read with lock
            // false; the finally block releases the lock even if reading a row throws.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    /**
     * Same as loadAllDeepFromCursor but owns the cursor and closes it, also when loading throws.
     */
    protected List<MessageTable> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<MessageTable> queryDeep(String where, String... selectionArg) {
        // where is appended directly after the deep SELECT, so it must bring its own keyword such
        // as WHERE or ORDER BY and name columns through the T and T0 aliases; selectionArg fills
        // its placeholders in order. Example: queryDeep("WHERE T.SESSION_ID=?", sid) returns that
        // session's messages with their patient info.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 

}
