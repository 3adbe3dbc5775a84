/*
 * Maps AccountDoctorTable objects to rows of ACCOUNT_DOCTOR_TABLE for greenDAO's AbstractDao,
 * which calls these hooks. createTable and dropTable manage the schema, the bindValues pair writes
 * an entity into a statement, and readKey and readEntity rebuild objects from a cursor. Every
 * method relies on one column order: doctorId, accountId, tenantId, hospitalName at positions 0 to
 * 3. The key is the caller-supplied doctorId string, not a row id made by the database.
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
 * DAO for table "ACCOUNT_DOCTOR_TABLE".
*/
public class AccountDoctorTableDao extends AbstractDao<AccountDoctorTable, String> {

    /**
     * The same name is also written literally in the SQL of createTable and dropTable, so renaming
     * the table means changing all three.
     */
    public static final String TABLENAME = "ACCOUNT_DOCTOR_TABLE";

    /**
     * Properties of entity AccountDoctorTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used for cursor offsets and is one less than
         * the bind index; true marks the primary key column.
         */
        public final static Property DoctorId = new Property(0, String.class, "doctorId", true, "DOCTOR_ID");
        public final static Property AccountId = new Property(1, String.class, "accountId", false, "ACCOUNT_ID");
        public final static Property TenantId = new Property(2, String.class, "tenantId", false, "TENANT_ID");
        public final static Property HospitalName = new Property(3, String.class, "hospitalName", false, "HOSPITAL_NAME");
    }



    public AccountDoctorTableDao(DaoConfig config) {
        super(config);
    }
    
    public AccountDoctorTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS and leaves an
        // existing table untouched instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // DOCTOR_ID is a TEXT primary key declared NOT NULL, so an insert of an entity with a null
        // doctorId, whose key is left unbound below, fails that constraint; the other three
        // columns accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_DOCTOR_TABLE\" (" + //
                "\"DOCTOR_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: doctorId
                "\"ACCOUNT_ID\" TEXT," + // 1: accountId
                "\"TENANT_ID\" TEXT," + // 2: tenantId
                "\"HOSPITAL_NAME\" TEXT);"); // 3: hospitalName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_DOCTOR_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountDoctorTable entity) {
        // Null fields are skipped rather than bound, so clearing first makes them NULL instead of
        // keeping a value left in that slot by an earlier use of the statement.
        stmt.clearBindings();

        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            // Bind indexes start at 1, so property ordinal n binds at n + 1: doctorId, ordinal 0,
            // goes to index 1.
            stmt.bindString(1, doctorId);
        }

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }

        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(4, hospitalName);
        }
    }

    /**
     * Binds the same values as the DatabaseStatement overload; the two must change together, or
     * rows written through either path would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountDoctorTable entity) {
        stmt.clearBindings();

        String doctorId = entity.getDoctorId();
        if (doctorId != null) {
            stmt.bindString(1, doctorId);
        }

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(2, accountId);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(3, tenantId);
        }

        String hospitalName = entity.getHospitalName();
        if (hospitalName != null) {
            stmt.bindString(4, hospitalName);
        }
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, and the key is the first
        // of them.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AccountDoctorTable readEntity(Cursor cursor, int offset) {
        // Arguments follow column order: with offset 4, doctorId is read from column 4 and
        // hospitalName from column 7, and each NULL column becomes null.
        AccountDoctorTable entity = new AccountDoctorTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // doctorId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // accountId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // tenantId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // hospitalName
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountDoctorTable entity, int offset) {
        // Overwrites every field of an existing instance, the key included, instead of building a
        // new object.
        entity.setDoctorId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setAccountId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTenantId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHospitalName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected final String updateKeyAfterInsert(AccountDoctorTable entity, long rowId) {
        // The key is the stored doctorId, so the SQLite rowId is ignored and the entity is left as
        // it was.
        return entity.getDoctorId();
    }
    
    @Override
    public String getKey(AccountDoctorTable entity) {
        if(entity != null) {
            return entity.getDoctorId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountDoctorTable entity) {
        // Unlike getKey, this dereferences entity directly, so entity must not be null.
        return entity.getDoctorId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
