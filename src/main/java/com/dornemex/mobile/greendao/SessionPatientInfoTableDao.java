/*
 * Maps SessionPatientInfoTable to the SESSION_PATIENT_INFO_TABLE SQLite table through the hooks
 * that greenDAO's AbstractDao calls. createTable and dropTable manage the schema, bindValues
 * writes an entity into statement parameters 1 to 6, and readKey and readEntity read cursor
 * columns starting at a given offset. The Properties ordinals, the CREATE TABLE column order, the
 * bind positions (ordinal plus one) and the cursor offsets all share one order, so a new column
 * must go in the same place in each. The key is the entity's own cloudUserId string, not a
 * generated row id.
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
 * DAO for table "SESSION_PATIENT_INFO_TABLE".
*/
public class SessionPatientInfoTableDao extends AbstractDao<SessionPatientInfoTable, String> {

    /**
     * Must match the table name written literally in createTable and dropTable.
     */
    public static final String TABLENAME = "SESSION_PATIENT_INFO_TABLE";

    /**
     * Properties of entity SessionPatientInfoTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The arguments are ordinal, Java type, field name, primary-key flag and column name. Only
         * this property is flagged as the key.
         */
        public final static Property CloudUserId = new Property(0, String.class, "cloudUserId", true, "CLOUD_USER_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Gender = new Property(2, String.class, "gender", false, "GENDER");
        public final static Property Age = new Property(3, int.class, "age", false, "AGE");
        public final static Property Avatar = new Property(4, String.class, "avatar", false, "AVATAR");
        public final static Property Phone = new Property(5, String.class, "phone", false, "PHONE");
    }



    public SessionPatientInfoTableDao(DaoConfig config) {
        super(config);
    }
    
    public SessionPatientInfoTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists set, calling this on a database that already has the table is a no-op
        // instead of an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AGE is NOT NULL because it comes from a primitive int. The text columns accept NULL for
        // fields left null.
        db.execSQL("CREATE TABLE " + constraint + "\"SESSION_PATIENT_INFO_TABLE\" (" + //
                "\"CLOUD_USER_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: cloudUserId
                "\"NAME\" TEXT," + // 1: name
                "\"GENDER\" TEXT," + // 2: gender
                "\"AGE\" INTEGER NOT NULL ," + // 3: age
                "\"AVATAR\" TEXT," + // 4: avatar
                "\"PHONE\" TEXT);"); // 5: phone
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SESSION_PATIENT_INFO_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SessionPatientInfoTable entity) {
        // Clearing first matters because statements are reused. A null field skipped below would
        // otherwise keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        String cloudUserId = entity.getCloudUserId();
        // A null field is simply not bound, so its parameter stays NULL. For this key that trips
        // the NOT NULL constraint.
        if (cloudUserId != null) {
            stmt.bindString(1, cloudUserId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }
        // Age is always bound, widened from int to long, so there is no null check.
        stmt.bindLong(4, entity.getAge());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
    }

    /**
     * Same mapping as the DatabaseStatement overload above; the two must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SessionPatientInfoTable entity) {
        stmt.clearBindings();

        String cloudUserId = entity.getCloudUserId();
        if (cloudUserId != null) {
            stmt.bindString(1, cloudUserId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(3, gender);
        }
        stmt.bindLong(4, entity.getAge());

        String avatar = entity.getAvatar();
        if (avatar != null) {
            stmt.bindString(5, avatar);
        }

        String phone = entity.getPhone();
        if (phone != null) {
            stmt.bindString(6, phone);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor. For example, with offset 3
        // the key is read from column 3 and phone from column 8.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public SessionPatientInfoTable readEntity(Cursor cursor, int offset) {
        // Each nullable column is checked with isNull so that a NULL becomes a Java null rather
        // than a value read by getString.
        SessionPatientInfoTable entity = new SessionPatientInfoTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // cloudUserId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // gender
            cursor.getInt(offset + 3), // age
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // avatar
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // phone
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, SessionPatientInfoTable entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the constructor
        // path.
        entity.setCloudUserId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGender(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAge(cursor.getInt(offset + 3));
        entity.setAvatar(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhone(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
     }
    
    @Override
    protected final String updateKeyAfterInsert(SessionPatientInfoTable entity, long rowId) {
        // The key is already inside the entity, so the SQLite rowId is ignored.
        return entity.getCloudUserId();
    }
    
    @Override
    public String getKey(SessionPatientInfoTable entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getCloudUserId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SessionPatientInfoTable entity) {
        // An entity counts as keyed only when cloudUserId is set.
        return entity.getCloudUserId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities here can be refreshed and updated in place.
        return true;
    }
    
}
