package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "MY_PATIENT_TABLE".
*/
public class MyPatientTableDao extends AbstractDao<MyPatientTable, Long> {

    public static final String TABLENAME = "MY_PATIENT_TABLE";

    /**
     * Properties of entity MyPatientTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CloudUserId = new Property(1, String.class, "cloudUserId", false, "CLOUD_USER_ID");
        public final static Property DoctorOpenId = new Property(2, String.class, "doctorOpenId", false, "DOCTOR_OPEN_ID");
        public final static Property TenantId = new Property(3, String.class, "tenantId", false, "TENANT_ID");
        public final static Property FocusLabel = new Property(4, String.class, "focusLabel", false, "FOCUS_LABEL");
    }



    public MyPatientTableDao(DaoConfig config) {
        super(config);
    }
    
    public MyPatientTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MY_PATIENT_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CLOUD_USER_ID\" TEXT," + // 1: cloudUserId
                "\"DOCTOR_OPEN_ID\" TEXT," + // 2: doctorOpenId
                "\"TENANT_ID\" TEXT," + // 3: tenantId
                "\"FOCUS_LABEL\" TEXT);"); // 4: focusLabel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_PATIENT_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyPatientTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cloudUserId = entity.getCloudUserId();
        if (cloudUserId != null) {
            stmt.bindString(2, cloudUserId);
        }

        String doctorOpenId = entity.getDoctorOpenId();
        if (doctorOpenId != null) {
            stmt.bindString(3, doctorOpenId);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(4, tenantId);
        }

        String focusLabel = entity.getFocusLabel();
        if (focusLabel != null) {
            stmt.bindString(5, focusLabel);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyPatientTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String cloudUserId = entity.getCloudUserId();
        if (cloudUserId != null) {
            stmt.bindString(2, cloudUserId);
        }

        String doctorOpenId = entity.getDoctorOpenId();
        if (doctorOpenId != null) {
            stmt.bindString(3, doctorOpenId);
        }

        String tenantId = entity.getTenantId();
        if (tenantId != null) {
            stmt.bindString(4, tenantId);
        }

        String focusLabel = entity.getFocusLabel();
        if (focusLabel != null) {
            stmt.bindString(5, focusLabel);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MyPatientTable readEntity(Cursor cursor, int offset) {
        MyPatientTable entity = new MyPatientTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // cloudUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // doctorOpenId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // tenantId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // focusLabel
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MyPatientTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCloudUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDoctorOpenId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTenantId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFocusLabel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MyPatientTable entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MyPatientTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MyPatientTable entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
