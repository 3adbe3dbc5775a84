/*
 * Maps ServiceOptionTable entities to the eight-column SERVICE_OPTION_TABLE, keyed by the
 * CONFIG_ID text column. When writing, each field is bound at its column ordinal plus one. The
 * parameter map and behavior pass through the entity's JSON converters, which are created once as
 * fields and shared by every bind and read. When reading, each column is taken at the cursor
 * offset plus its ordinal, and the JSON is converted back. All key methods use configId, so the
 * key comes from the entity itself rather than from the row id produced by the insert.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.dornemex.mobile.healthmanagement.model.response.message.ServiceStatus.ServiceOptionBehavior;

import java.util.HashMap;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SERVICE_OPTION_TABLE".
*/
public class ServiceOptionTableDao extends AbstractDao<ServiceOptionTable, String> {

    /**
     * Must match the quoted table name used in the createTable and dropTable SQL.
     */
    public static final String TABLENAME = "SERVICE_OPTION_TABLE";

    /**
     * Properties of entity ServiceOptionTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The true flag marks configId as the primary key. Ordinal 0 is read by readKey at
         * offset+0 and bound at parameter index 1.
         */
        public final static Property ConfigId = new Property(0, String.class, "configId", true, "CONFIG_ID");
        public final static Property ConfigName = new Property(1, String.class, "configName", false, "CONFIG_NAME");
        public final static Property Status = new Property(2, int.class, "status", false, "STATUS");
        public final static Property IconFont = new Property(3, int.class, "iconFont", false, "ICON_FONT");
        public final static Property IconUrl = new Property(4, String.class, "iconUrl", false, "ICON_URL");
        public final static Property Code = new Property(5, String.class, "code", false, "CODE");
        /**
         * Declared as String because the column holds the JSON text produced by the converter, not
         * a HashMap.
         */
        public final static Property ExtraParamMap = new Property(6, String.class, "extraParamMap", false, "EXTRA_PARAM_MAP");
        /**
         * Declared as String because the column holds the behavior's JSON text.
         */
        public final static Property Behavior = new Property(7, String.class, "behavior", false, "BEHAVIOR");
    }

    /**
     * Created once per DAO. Each call builds its own Gson, so sharing these instances carries no
     * state between rows.
     */
    private final ServiceOptionTable.HashMapConvertor extraParamMapConverter = new ServiceOptionTable.HashMapConvertor();
    private final ServiceOptionTable.BehaviorConvertor behaviorConverter = new ServiceOptionTable.BehaviorConvertor();

    public ServiceOptionTableDao(DaoConfig config) {
        super(config);
    }
    
    public ServiceOptionTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CONFIG_ID is NOT NULL, so an entity with a null configId leaves parameter 1 unbound and
        // the insert fails that constraint. STATUS and ICON_FONT are NOT NULL to match the int
        // fields, which are always bound.
        db.execSQL("CREATE TABLE " + constraint + "\"SERVICE_OPTION_TABLE\" (" + //
                "\"CONFIG_ID\" TEXT PRIMARY KEY NOT NULL UNIQUE ," + // 0: configId
                "\"CONFIG_NAME\" TEXT," + // 1: configName
                "\"STATUS\" INTEGER NOT NULL ," + // 2: status
                "\"ICON_FONT\" INTEGER NOT NULL ," + // 3: iconFont
                "\"ICON_URL\" TEXT," + // 4: iconUrl
                "\"CODE\" TEXT," + // 5: code
                "\"EXTRA_PARAM_MAP\" TEXT," + // 6: extraParamMap
                "\"BEHAVIOR\" TEXT);"); // 7: behavior
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SERVICE_OPTION_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ServiceOptionTable entity) {
        // Clears earlier values so that a null field is stored as SQL NULL and not as the previous
        // entity's value.
        stmt.clearBindings();
 
        String configId = entity.getConfigId();
        if (configId != null) {
            stmt.bindString(1, configId);
        }
 
        String configName = entity.getConfigName();
        if (configName != null) {
            stmt.bindString(2, configName);
        }
        // Primitive fields are bound unconditionally, widened to long. A status never set is
        // stored as 0.
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getIconFont());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(5, iconUrl);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
 
        // The null check means the converter and bindString only ever receive a non-null map. A
        // null map leaves column 7 as NULL.
        HashMap<String, Object> extraParamMap = entity.getExtraParamMap();
        if (extraParamMap != null) {
            stmt.bindString(7, extraParamMapConverter.convertToDatabaseValue(extraParamMap));
        }
 
        // Stored as JSON text at index 8. A null behavior leaves the column NULL.
        ServiceOptionBehavior behavior = entity.getBehavior();
        if (behavior != null) {
            stmt.bindString(8, behaviorConverter.convertToDatabaseValue(behavior));
        }
    }

    /**
     * Same binding for the platform SQLiteStatement. Indexes 1 to 8 and the null checks must stay
     * identical to the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, ServiceOptionTable entity) {
        stmt.clearBindings();
 
        String configId = entity.getConfigId();
        if (configId != null) {
            stmt.bindString(1, configId);
        }
 
        String configName = entity.getConfigName();
        if (configName != null) {
            stmt.bindString(2, configName);
        }
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getIconFont());
 
        String iconUrl = entity.getIconUrl();
        if (iconUrl != null) {
            stmt.bindString(5, iconUrl);
        }
 
        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(6, code);
        }
 
        HashMap<String, Object> extraParamMap = entity.getExtraParamMap();
        if (extraParamMap != null) {
            stmt.bindString(7, extraParamMapConverter.convertToDatabaseValue(extraParamMap));
        }
 
        ServiceOptionBehavior behavior = entity.getBehavior();
        if (behavior != null) {
            stmt.bindString(8, behaviorConverter.convertToDatabaseValue(behavior));
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Only the configId column is read, so a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ServiceOptionTable readEntity(Cursor cursor, int offset) {
        // Builds the entity through the full constructor, with values in ordinal order. status and
        // iconFont skip the null check because their columns are NOT NULL. Columns 6 and 7 hold
        // JSON text, and if that JSON fails to parse, the field becomes null rather than raising
        // an error.
        ServiceOptionTable entity = new ServiceOptionTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // configId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // configName
            cursor.getInt(offset + 2), // status
            cursor.getInt(offset + 3), // iconFont
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // iconUrl
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // code
            cursor.isNull(offset + 6) ? null : extraParamMapConverter.convertToEntityProperty(cursor.getString(offset + 6)), // extraParamMap
            cursor.isNull(offset + 7) ? null : behaviorConverter.convertToEntityProperty(cursor.getString(offset + 7)) // behavior
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ServiceOptionTable entity, int offset) {
        // Refreshes an existing instance in place, with the same column positions and conversions
        // as the constructor-based read.
        entity.setConfigId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setConfigName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setIconFont(cursor.getInt(offset + 3));
        entity.setIconUrl(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setExtraParamMap(cursor.isNull(offset + 6) ? null : extraParamMapConverter.convertToEntityProperty(cursor.getString(offset + 6)));
        entity.setBehavior(cursor.isNull(offset + 7) ? null : behaviorConverter.convertToEntityProperty(cursor.getString(offset + 7)));
     }
    
    /** @inheritdoc */
    @Override
    protected final String updateKeyAfterInsert(ServiceOptionTable entity, long rowId) {
        // The key is the entity's own configId string. The SQLite rowId passed in is ignored.
        return entity.getConfigId();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(ServiceOptionTable entity) {
        // A null entity gives a null key instead of a NullPointerException.
        if(entity != null) {
            return entity.getConfigId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ServiceOptionTable entity) {
        // Expects a non-null entity, because getConfigId is called on it without a check.
        return entity.getConfigId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
