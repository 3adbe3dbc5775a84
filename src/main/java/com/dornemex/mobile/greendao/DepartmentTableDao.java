/*
 * Maps DepartmentTable objects to rows of DEPARTMENT_TABLE for greenDAO's AbstractDao. Rows are
 * keyed by the text column TENANT_DEPT_ID, which the entity supplies, instead of a generated row
 * id. The static createTable and dropTable build and remove the schema, and the Properties
 * ordinals fix each column's position. bindValues and readEntity move fields between entity and
 * SQL in that same order. Because the key comes from the entity, updateKeyAfterInsert does not
 * change it and only reports it back.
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
 * DAO for table "DEPARTMENT_TABLE".
*/
public class DepartmentTableDao extends AbstractDao<DepartmentTable, String> {

    public static final String TABLENAME = "DEPARTMENT_TABLE";

    /**
     * Properties of entity DepartmentTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 5 are cursor column positions relative to the read offset. Bind parameters
         * are one higher, so TenantDeptId binds at 1 and IsTopLevel at 6.
         */
        public final static Property TenantDeptId = new Property(0, String.class, "tenantDeptId", true, "TENANT_DEPT_ID");
        public final static Property TenantDeptName = new Property(1, String.class, "tenantDeptName", false, "TENANT_DEPT_NAME");
        public final static Property Level = new Property(2, String.class, "level", false, "LEVEL");
        public final static Property PId = new Property(3, String.class, "pId", false, "P_ID");
        public final static Property DeptIcon = new Property(4, String.class, "deptIcon", false, "DEPT_ICON");
        public final static Property IsTopLevel = new Property(5, boolean.class, "isTopLevel", false, "IS_TOP_LEVEL");
    }



    public DepartmentTableDao(DaoConfig config) {
        super(config);
    }
    
    public DepartmentTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // on an existing schema does nothing instead of failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DEPARTMENT_TABLE\" (" + //
                "\"TENANT_DEPT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: tenantDeptId
                "\"TENANT_DEPT_NAME\" TEXT," + // 1: tenantDeptName
                "\"LEVEL\" TEXT," + // 2: level
                "\"P_ID\" TEXT," + // 3: pId
                "\"DEPT_ICON\" TEXT," + // 4: deptIcon
                "\"IS_TOP_LEVEL\" INTEGER NOT NULL);"); // 5: isTopLevel
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DEPARTMENT_TABLE\"";
        db.execSQL(sql);
    }

    /**
     * Earlier bindings are cleared first so that a null field leaves its parameter NULL rather
     * than keeping the previous entity's value. A null tenantDeptId is then refused by the NOT
     * NULL primary key. The boolean isTopLevel is stored as 1 or 0.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, DepartmentTable entity) {
        stmt.clearBindings();

        String tenantDeptId = entity.getTenantDeptId();
        if (tenantDeptId != null) {
            stmt.bindString(1, tenantDeptId);
        }

        String tenantDeptName = entity.getTenantDeptName();
        if (tenantDeptName != null) {
            stmt.bindString(2, tenantDeptName);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(3, level);
        }

        String pId = entity.getPId();
        if (pId != null) {
            stmt.bindString(4, pId);
        }

        String deptIcon = entity.getDeptIcon();
        if (deptIcon != null) {
            stmt.bindString(5, deptIcon);
        }
        stmt.bindLong(6, entity.getIsTopLevel() ? 1L: 0L);
    }

    /**
     * Uses the same column order and null handling as the DatabaseStatement overload, so the two
     * must be changed together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, DepartmentTable entity) {
        stmt.clearBindings();

        String tenantDeptId = entity.getTenantDeptId();
        if (tenantDeptId != null) {
            stmt.bindString(1, tenantDeptId);
        }

        String tenantDeptName = entity.getTenantDeptName();
        if (tenantDeptName != null) {
            stmt.bindString(2, tenantDeptName);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(3, level);
        }

        String pId = entity.getPId();
        if (pId != null) {
            stmt.bindString(4, pId);
        }

        String deptIcon = entity.getDeptIcon();
        if (deptIcon != null) {
            stmt.bindString(5, deptIcon);
        }
        stmt.bindLong(6, entity.getIsTopLevel() ? 1L: 0L);
    }

    /**
     * Reads only the key column at offset, and gives null for a NULL cell.
     */
    @Override
    public String readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    /**
     * Builds the entity through its all-fields constructor, whose argument order must match the
     * column order. isTopLevel is true for any non-zero stored value, so 1 gives true and 0 gives
     * false.
     */
    @Override
    public DepartmentTable readEntity(Cursor cursor, int offset) {
        DepartmentTable entity = new DepartmentTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // tenantDeptId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // tenantDeptName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // level
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // pId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // deptIcon
            cursor.getShort(offset + 5) != 0 // isTopLevel
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing instance from the current row, and sets a field to
     * null wherever its text cell is NULL.
     */
    @Override
    public void readEntity(Cursor cursor, DepartmentTable entity, int offset) {
        entity.setTenantDeptId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setTenantDeptName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLevel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDeptIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsTopLevel(cursor.getShort(offset + 5) != 0);
     }
    
    /**
     * The rowId from SQLite is ignored because the primary key is the entity's own string, which
     * already holds the inserted key.
     */
    @Override
    protected final String updateKeyAfterInsert(DepartmentTable entity, long rowId) {
        return entity.getTenantDeptId();
    }
    
    @Override
    public String getKey(DepartmentTable entity) {
        if(entity != null) {
            return entity.getTenantDeptId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this dereferences entity directly, so it expects a non-null argument.
     */
    @Override
    public boolean hasKey(DepartmentTable entity) {
        return entity.getTenantDeptId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
