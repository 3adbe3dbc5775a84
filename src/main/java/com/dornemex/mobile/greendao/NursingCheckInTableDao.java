/*
 * Maps NursingCheckInTable objects to and from the NURSING_CHECK_IN_TABLE SQLite table for
 * greenDAO's AbstractDao. Properties gives each field a column index and a column name, and
 * createTable lays out the columns in that same order. The bindValues overloads write an entity
 * into statements at parameter position index plus one, and the readEntity overloads read a cursor
 * row back at offset plus index. The key is the Long "_id" column: hasKey and getKey report it,
 * and updateKeyAfterInsert stores the row id SQLite returns into the entity. The Properties
 * indexes, the createTable column order and the bind and read positions must stay aligned for
 * these methods to agree.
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
 * DAO for table "NURSING_CHECK_IN_TABLE".
*/
public class NursingCheckInTableDao extends AbstractDao<NursingCheckInTable, Long> {

    /**
     * Queries and the CREATE and DROP statements refer to this table name; it must match the
     * quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "NURSING_CHECK_IN_TABLE";

    /**
     * Properties of entity NursingCheckInTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal. It serves as the cursor offset, and plus one it gives
         * the bind position. The fourth argument marks the primary key, and "_id" is the column
         * name used for it.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property OrderId = new Property(1, String.class, "orderId", false, "ORDER_ID");
        public final static Property Address = new Property(2, String.class, "address", false, "ADDRESS");
        /**
         * Double-typed properties map to REAL NOT NULL columns. Because the type is primitive,
         * bindValues applies no null check to them.
         */
        public final static Property Latitude = new Property(3, double.class, "latitude", false, "LATITUDE");
        public final static Property Longitude = new Property(4, double.class, "longitude", false, "LONGITUDE");
        public final static Property LocateTime = new Property(5, long.class, "locateTime", false, "LOCATE_TIME");
        public final static Property City = new Property(6, String.class, "city", false, "CITY");
        public final static Property District = new Property(7, String.class, "district", false, "DISTRICT");
        public final static Property Province = new Property(8, String.class, "province", false, "PROVINCE");
    }



    /**
     * The two-argument form below also links the DAO to a DaoSession; this form takes only the
     * config.
     */
    public NursingCheckInTableDao(DaoConfig config) {
        super(config);
    }
    
    public NursingCheckInTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes "CREATE TABLE IF NOT EXISTS ...", so running
        // it against an existing table does nothing instead of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"NURSING_CHECK_IN_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORDER_ID\" TEXT," + // 1: orderId
                "\"ADDRESS\" TEXT," + // 2: address
                "\"LATITUDE\" REAL NOT NULL ," + // 3: latitude
                "\"LONGITUDE\" REAL NOT NULL ," + // 4: longitude
                "\"LOCATE_TIME\" INTEGER NOT NULL ," + // 5: locateTime
                "\"CITY\" TEXT," + // 6: city
                "\"DISTRICT\" TEXT," + // 7: district
                "\"PROVINCE\" TEXT);"); // 8: province
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist fails with an SQLite error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NURSING_CHECK_IN_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NursingCheckInTable entity) {
        // Clearing first matters because a null field skips its bind call. Without the clear, that
        // parameter would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound. SQL NULL then goes into the INTEGER PRIMARY KEY
        // AUTOINCREMENT column, and SQLite assigns the next row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        // Positions 4 to 6 are always bound because these fields are primitives. A location never
        // set is written as 0.0, and a time never set as 0.
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindLong(6, entity.getLocateTime());

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(8, district);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(9, province);
        }
    }

    /**
     * Binds the same way as the DatabaseStatement overload, but on the Android SQLiteStatement.
     * The two must keep the same positions and the same null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, NursingCheckInTable entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderId = entity.getOrderId();
        if (orderId != null) {
            stmt.bindString(2, orderId);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(3, address);
        }
        stmt.bindDouble(4, entity.getLatitude());
        stmt.bindDouble(5, entity.getLongitude());
        stmt.bindLong(6, entity.getLocateTime());

        String city = entity.getCity();
        if (city != null) {
            stmt.bindString(7, city);
        }

        String district = entity.getDistrict();
        if (district != null) {
            stmt.bindString(8, district);
        }

        String province = entity.getProvince();
        if (province != null) {
            stmt.bindString(9, province);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the row that starts at offset, so a row read at offset 3
        // finds its id in column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public NursingCheckInTable readEntity(Cursor cursor, int offset) {
        // The arguments follow the full constructor's order. Nullable id and text columns are
        // checked with isNull; the NOT NULL numeric columns are read directly.
        NursingCheckInTable entity = new NursingCheckInTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // address
            cursor.getDouble(offset + 3), // latitude
            cursor.getDouble(offset + 4), // longitude
            cursor.getLong(offset + 5), // locateTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // city
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // district
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // province
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, NursingCheckInTable entity, int offset) {
        // Overwrites all nine fields of an existing entity, so a reused instance keeps nothing
        // from its previous row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAddress(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLatitude(cursor.getDouble(offset + 3));
        entity.setLongitude(cursor.getDouble(offset + 4));
        entity.setLocateTime(cursor.getLong(offset + 5));
        entity.setCity(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setDistrict(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setProvince(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(NursingCheckInTable entity, long rowId) {
        // Example: if an entity with a null id is inserted and SQLite stores it as row 42,
        // entity.getId() becomes 42 and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(NursingCheckInTable entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NursingCheckInTable entity) {
        // Unlike getKey, this method throws NullPointerException when the entity is null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
