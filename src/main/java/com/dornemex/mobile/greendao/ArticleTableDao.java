/*
 * Maps ArticleTable objects to rows of ARTICLE_TABLE for greenDAO's AbstractDao. Unlike the
 * string-keyed tables, the key here is an INTEGER row id that SQLite can assign. An entity
 * inserted with a null id is written without one, and updateKeyAfterInsert then copies the new row
 * id back into the entity. Schema creation, binding and reading all share one column order, id
 * through status, at positions 0 to 5.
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
 * DAO for table "ARTICLE_TABLE".
*/
public class ArticleTableDao extends AbstractDao<ArticleTable, Long> {

    public static final String TABLENAME = "ARTICLE_TABLE";

    /**
     * Properties of entity ArticleTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key column is named _id rather than ID; ordinal 0 with true marks it as the primary
         * key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property LocalProductId = new Property(1, String.class, "localProductId", false, "LOCAL_PRODUCT_ID");
        public final static Property ProductId = new Property(2, String.class, "productId", false, "PRODUCT_ID");
        public final static Property ProductName = new Property(3, String.class, "productName", false, "PRODUCT_NAME");
        public final static Property LongDescription = new Property(4, String.class, "longDescription", false, "LONG_DESCRIPTION");
        public final static Property Status = new Property(5, int.class, "status", false, "STATUS");
    }



    public ArticleTableDao(DaoConfig config) {
        super(config);
    }
    
    public ArticleTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is kept instead of the statement failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, SQLite picks a row id larger than any ever used in this table, so
        // ids of deleted rows are not handed out again. STATUS is NOT NULL to match the
        // always-bound int.
        db.execSQL("CREATE TABLE " + constraint + "\"ARTICLE_TABLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LOCAL_PRODUCT_ID\" TEXT," + // 1: localProductId
                "\"PRODUCT_ID\" TEXT," + // 2: productId
                "\"PRODUCT_NAME\" TEXT," + // 3: productName
                "\"LONG_DESCRIPTION\" TEXT," + // 4: longDescription
                "\"STATUS\" INTEGER NOT NULL);"); // 5: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ARTICLE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ArticleTable entity) {
        // Clearing matters most for id. Without it, a previous entity's id could stay bound in
        // slot 1 and be written again instead of NULL, and NULL is what lets SQLite assign a new
        // row id.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A set id is written as given instead of letting SQLite choose one.
            stmt.bindLong(1, id);
        }

        String localProductId = entity.getLocalProductId();
        if (localProductId != null) {
            stmt.bindString(2, localProductId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(3, productId);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(4, productName);
        }

        String longDescription = entity.getLongDescription();
        if (longDescription != null) {
            stmt.bindString(5, longDescription);
        }
        // status is bound unconditionally at index 6, one more than its ordinal 5.
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ArticleTable entity) {
        // Binds the same values as the DatabaseStatement overload; change both together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String localProductId = entity.getLocalProductId();
        if (localProductId != null) {
            stmt.bindString(2, localProductId);
        }

        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(3, productId);
        }

        String productName = entity.getProductName();
        if (productName != null) {
            stmt.bindString(4, productName);
        }

        String longDescription = entity.getLongDescription();
        if (longDescription != null) {
            stmt.bindString(5, longDescription);
        }
        stmt.bindLong(6, entity.getStatus());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id column is read as a long, and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public ArticleTable readEntity(Cursor cursor, int offset) {
        // With offset 0, status comes from column 5 through getInt with no null check, relying on
        // its NOT NULL column; NULL text columns become null.
        ArticleTable entity = new ArticleTable( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localProductId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // productId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // productName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // longDescription
            cursor.getInt(offset + 5) // status
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ArticleTable entity, int offset) {
        // Refreshes an existing instance in place, including its id, using the same column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalProductId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setProductId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setProductName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLongDescription(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.getInt(offset + 5));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(ArticleTable entity, long rowId) {
        // Example: if 7 is the largest _id ever used, the insert gets row id 8, so the entity's id
        // becomes 8 and 8 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ArticleTable entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ArticleTable entity) {
        // An entity with a null id counts as keyless, which is its state before the first insert;
        // entity itself must be non-null here, unlike in getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
