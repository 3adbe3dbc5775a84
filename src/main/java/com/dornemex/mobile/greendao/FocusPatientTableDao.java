/*
 * Maps FocusPatientTable objects to FOCUS_PATIENT_TABLE rows for greenDAO's AbstractDao, keyed by
 * an auto-incremented integer _id. createTable defines the ten columns and the Properties ordinals
 * record their positions. Both bindValues overloads and both readEntity overloads copy fields in
 * that exact order. When an entity is inserted with a null id, SQLite assigns one and
 * updateKeyAfterInsert writes it into the entity. That lets later key-based operations find the
 * same row.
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
 * DAO for table "FOCUS_PATIENT_TABLE".
*/
public class FocusPatientTableDao extends AbstractDao<FocusPatientTable, Long> {

    public static final String TABLENAME = "FOCUS_PATIENT_TABLE";

    /**
     * Properties of entity FocusPatientTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 are cursor positions relative to the read offset, and bind parameters
         * run from 1 to 10. For example, Age is column 7 and parameter 8, and Avatar is column 8
         * and parameter 9.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CloudUserId = new Property(1, String.class, "cloudUserId", false, "CLOUD_USER_ID");
        public final static Property CloudPatientId = new Property(2, String.class, "cloudPatientId", false, "CLOUD_PATIENT_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property Acronym = new Property(4, String.class, "acronym", false, "ACRONYM");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
        public final static Property Gender = new Property(6, String.class, "gender", false, "GENDER");
        public final static Property Age = new Property(7, int.class, "age", false, "AGE");
        public final static Property Avatar = new Property(8, String.class, "avatar", false, "AVATAR");
        public final static Property IsFocusLabel = new Property(9, boolean.class, "isFocusLabel", false, "IS_FOCUS_LABEL");
    }



    public FocusPatientTableDao(DaoConfig config) {
        super(config);
    }
    
    public FocusPatientTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // A true ifNotExists adds IF NOT EXISTS, so creating an already existing table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AGE and IS_FOCUS_LABEL are NOT NULL because they hold a Java int and boolean. The
        // boolean is kept as INTEGER 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"FOCUS_PATIENT_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLOUD_USER_ID\" TEXT," + // 1: cloudUserId
                "\"CLOUD_PATIENT_ID\" TEXT," + // 2: cloudPatientId
                "\"NAME\" TEXT," + // 3: name
                "\"ACRONYM\" TEXT," + // 4: acronym
                "\"PHONE\" TEXT," + // 5: phone
                "\"GENDER\" TEXT," + // 6: gender
                "\"AGE\" INTEGER NOT NULL ," + // 7: age
                "\"AVATAR\" TEXT," + // 8: avatar
                "\"IS_FOCUS_LABEL\" INTEGER NOT NULL);"); // 9: isFocusLabel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FOCUS_PATIENT_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Bindings are cleared first, so each null id or text field leaves its parameter NULL rather
     * than reusing an earlier value. A NULL _id lets SQLite choose the id on insert. age is bound
     * unconditionally between gender and avatar, and isFocusLabel becomes 1 or 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, FocusPatientTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cloudUserId = entity.getCloudUserId();
        if (cloudUserId != null) {
            stmt.bindString(2, cloudUserId);
        }

        String cloudPatientId = entity.getCloudPatientId();
        if (cloudPatientId != null) {
            stmt.bindString(3, cloudPatientId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String acronym = entity.getAcronym();
        if (acronym != null) {
            stmt.bindString(5, acronym);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(7, gender);
        }
        stmt.bindLong(8, entity.getAge());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }
        stmt.bindLong(10, entity.getIsFocusLabel() ? 1L: 0L);
    }

    /**
     * Must stay identical to the DatabaseStatement overload in parameter order and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, FocusPatientTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cloudUserId = entity.getCloudUserId();
        if (cloudUserId != null) {
            stmt.bindString(2, cloudUserId);
        }

        String cloudPatientId = entity.getCloudPatientId();
        if (cloudPatientId != null) {
            stmt.bindString(3, cloudPatientId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        String acronym = entity.getAcronym();
        if (acronym != null) {
            stmt.bindString(5, acronym);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(7, gender);
        }
        stmt.bindLong(8, entity.getAge());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(9, avatar);
        }
        stmt.bindLong(10, entity.getIsFocusLabel() ? 1L: 0L);
    }

    /**
     * Reads only the _id column at offset, and gives null rather than 0 when the cell is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /**
     * Text and id cells that are NULL become null. age is read without a null check, relying on
     * its NOT NULL column. isFocusLabel is true for any non-zero value, so 1 gives true and 0
     * gives false.
     */
    @Override
    public FocusPatientTable readEntity(Cursor cursor, int offset) {
        FocusPatientTable entity = new FocusPatientTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cloudUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cloudPatientId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // acronym
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // phone
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // gender
            cursor.getInt(offset + 7), // age
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // avatar
            cursor.getShort(offset + 9) != 0 // isFocusLabel
        );
        return entity;
    }
     
    /**
     * Updates an existing instance in place from the row, with the same per-column rules as the
     * constructor-based overload.
     */
    @Override
    public void readEntity(Cursor cursor, FocusPatientTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCloudUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCloudPatientId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setAcronym(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setGender(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAge(cursor.getInt(offset + 7));
        entity.setAvatar(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setIsFocusLabel(cursor.getShort(offset + 9) != 0);
     }
    
    /**
     * For example, an entity inserted with a null id that SQLite stores as row 5 gets id 5, and 5
     * is returned as its key.
     */
    @Override
    protected final Long updateKeyAfterInsert(FocusPatientTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    /**
     * A null entity gives a null key instead of throwing.
     */
    @Override
    public Long getKey(FocusPatientTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Calls getId on the argument directly, so a null entity is not accepted. A false result means
     * no id has been set or assigned yet.
     */
    @Override
    public boolean hasKey(FocusPatientTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
