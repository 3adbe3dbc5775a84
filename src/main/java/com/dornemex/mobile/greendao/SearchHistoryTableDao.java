/*
 * Maps SearchHistoryTable entities to and from a two-column SQLite table that has no primary key,
 * building on greenDAO's AbstractDao. createTable and dropTable manage the schema. The bindValues
 * methods copy entity fields into statement parameters by 1-based index, and readEntity reads them
 * back from cursor columns by 0-based offset, both in the same column order. With Void as the key
 * type, every key method returns null or false, so rows are never tied to an entity by key.
 */
package com.dornemex.mobile.greendao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SEARCH_HISTORY_TABLE".
*/
public class SearchHistoryTableDao extends AbstractDao<SearchHistoryTable, Void> {

    /**
     * Must match the quoted table name written into the createTable and dropTable SQL below.
     */
    public static final String TABLENAME = "SEARCH_HISTORY_TABLE";

    /**
     * Properties of entity SearchHistoryTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is read at cursor offset+0 and bound at parameter index 1. The false flag
         * marks it as not a primary key, and neither column here is one.
         */
        public final static Property SearchEntity = new Property(0, String.class, "searchEntity", false, "SEARCH_ENTITY");
        public final static Property SearchContent = new Property(1, String.class, "searchContent", false, "SEARCH_CONTENT");
    }


    public SearchHistoryTableDao(DaoConfig config) {
        super(config);
    }
    
    public SearchHistoryTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the CREATE is skipped when the table already exists, instead of
        // failing with an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SEARCH_HISTORY_TABLE\" (" + //
                "\"SEARCH_ENTITY\" TEXT," + // 0: searchEntity
                "\"SEARCH_CONTENT\" TEXT);"); // 1: searchContent
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SEARCH_HISTORY_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, SearchHistoryTable entity) {
        // Bindings stay on a statement until cleared. Without this reset, a null field would be
        // written with the previous entity's value instead of SQL NULL, because a null field is
        // simply left unbound.
        stmt.clearBindings();
 
        String searchEntity = entity.getSearchEntity();
        if (searchEntity != null) {
            stmt.bindString(1, searchEntity);
        }
 
        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(2, searchContent);
        }
    }

    /**
     * Same mapping for the platform SQLiteStatement. Parameter indexes and null handling must stay
     * identical to the DatabaseStatement overload.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, SearchHistoryTable entity) {
        stmt.clearBindings();
 
        String searchEntity = entity.getSearchEntity();
        if (searchEntity != null) {
            stmt.bindString(1, searchEntity);
        }
 
        String searchContent = entity.getSearchContent();
        if (searchContent != null) {
            stmt.bindString(2, searchContent);
        }
    }

    /**
     * The table has no key column, so there is nothing to read and every row yields a null key.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public SearchHistoryTable readEntity(Cursor cursor, int offset) {
        // Columns are read relative to offset. For example, offset 0 reads columns 0 and 1, and
        // offset 3 reads columns 3 and 4. The isNull checks turn SQL NULL into Java null for each
        // field.
        SearchHistoryTable entity = new SearchHistoryTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // searchEntity
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // searchContent
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SearchHistoryTable entity, int offset) {
        // Refreshes an existing instance in place, using the same column order as the
        // constructor-based readEntity.
        entity.setSearchEntity(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setSearchContent(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(SearchHistoryTable entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(SearchHistoryTable entity) {
        // Every entity reports a null key, consistent with readKey.
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(SearchHistoryTable entity) {
        // Always false, so no entity is ever treated as already having a key.
        return false;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
