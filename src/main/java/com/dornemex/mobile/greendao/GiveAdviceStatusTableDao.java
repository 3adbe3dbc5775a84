/*
 * Maps GiveAdviceStatusTable objects to rows of GIVE_ADVICE_STATUS_TABLE for greenDAO's
 * AbstractDao, which supplies load, insert, update and query and calls back into the methods here.
 * Writes go through bindValues, which fills a prepared statement from the entity's getters. Reads
 * go through readKey and readEntity, which pull columns from a Cursor starting at a given offset.
 * Properties, createTable, the bind indexes and the cursor offsets all share one column order, so
 * all four must change together.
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
 * DAO for table "GIVE_ADVICE_STATUS_TABLE".
*/
public class GiveAdviceStatusTableDao extends AbstractDao<GiveAdviceStatusTable, Long> {

    public static final String TABLENAME = "GIVE_ADVICE_STATUS_TABLE";

    /**
     * Properties of entity GiveAdviceStatusTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column ordinal: it equals the cursor offset used in readEntity
         * and is one less than the 1-based bind index, so SessionId is read at offset + 1 and
         * bound at index 2.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SessionId = new Property(1, String.class, "sessionId", false, "SESSION_ID");
        public final static Property OrderId = new Property(2, String.class, "orderId", false, "ORDER_ID");
        public final static Property Status = new Property(3, int.class, "status", false, "STATUS");
    }



    public GiveAdviceStatusTableDao(DaoConfig config) {
        super(config);
    }
    
    public GiveAdviceStatusTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"GIVE_ADVICE_STATUS_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SESSION_ID\" TEXT," + // 1: sessionId
                "\"ORDER_ID\" TEXT," + // 2: orderId
                "\"STATUS\" INTEGER NOT NULL);"); // 3: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GIVE_ADVICE_STATUS_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GiveAdviceStatusTable entity) {
        // Cleared first because the statement is reused across rows; a field skipped below as null
        // then stays NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        // A null id leaves _id as NULL, so SQLite assigns the next AUTOINCREMENT key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GiveAdviceStatusTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(2, sessionId);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(3, orderId);
        }
        stmt.bindLong(4, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public GiveAdviceStatusTable readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor; status uses getInt
        // without an isNull check because its column is NOT NULL.
        GiveAdviceStatusTable entity = new GiveAdviceStatusTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sessionId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // orderId
            cursor.getInt(offset + 3) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GiveAdviceStatusTable entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSessionId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOrderId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(GiveAdviceStatusTable entity, long rowId) {
        // Copies the row id from the insert into the entity; for an INTEGER PRIMARY KEY column the
        // row id is the _id value, so the object and the row now share the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(GiveAdviceStatusTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GiveAdviceStatusTable entity) {
        // Expects a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
