/*
 * Converts AccountSyncMessageTable objects to and from rows of ACCOUNT_SYNC_MESSAGE_TABLE for
 * greenDAO's AbstractDao. Schema creation, statement binding and cursor reading all use one column
 * order: accountId, lastSyncMsgId, lastSyncMsgTime, pageIndex, syncAll at positions 0 to 4. The
 * key is the caller-supplied accountId string; the strings may be null, but the three primitives
 * never are.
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
 * DAO for table "ACCOUNT_SYNC_MESSAGE_TABLE".
*/
public class AccountSyncMessageTableDao extends AbstractDao<AccountSyncMessageTable, String> {

    public static final String TABLENAME = "ACCOUNT_SYNC_MESSAGE_TABLE";

    /**
     * Properties of entity AccountSyncMessageTable.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the cursor column position, one less than the bind index; true
         * marks the primary key.
         */
        public final static Property AccountId = new Property(0, String.class, "accountId", true, "ACCOUNT_ID");
        public final static Property LastSyncMsgId = new Property(1, String.class, "lastSyncMsgId", false, "LAST_SYNC_MSG_ID");
        public final static Property LastSyncMsgTime = new Property(2, long.class, "lastSyncMsgTime", false, "LAST_SYNC_MSG_TIME");
        public final static Property PageIndex = new Property(3, int.class, "pageIndex", false, "PAGE_INDEX");
        public final static Property SyncAll = new Property(4, boolean.class, "syncAll", false, "SYNC_ALL");
    }



    public AccountSyncMessageTableDao(DaoConfig config) {
        super(config);
    }
    
    public AccountSyncMessageTableDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of the statement
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The three primitive fields get INTEGER NOT NULL columns, matching that they are always
        // bound. SQLite has no boolean type, so syncAll is stored as an integer; a null accountId
        // fails the NOT NULL key on insert.
        db.execSQL("CREATE TABLE " + constraint + "\"ACCOUNT_SYNC_MESSAGE_TABLE\" (" + //
                "\"ACCOUNT_ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: accountId
                "\"LAST_SYNC_MSG_ID\" TEXT," + // 1: lastSyncMsgId
                "\"LAST_SYNC_MSG_TIME\" INTEGER NOT NULL ," + // 2: lastSyncMsgTime
                "\"PAGE_INDEX\" INTEGER NOT NULL ," + // 3: pageIndex
                "\"SYNC_ALL\" INTEGER NOT NULL);"); // 4: syncAll
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ACCOUNT_SYNC_MESSAGE_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AccountSyncMessageTable entity) {
        // Only the two strings can be left unbound; clearing first makes a null one NULL instead
        // of a value from an earlier use of this statement.
        stmt.clearBindings();

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(1, accountId);
        }

        String lastSyncMsgId = entity.getLastSyncMsgId();
        if (lastSyncMsgId != null) {
            stmt.bindString(2, lastSyncMsgId);
        }
        // Primitives are bound with no null check, and pageIndex widens from int to long for
        // bindLong.
        stmt.bindLong(3, entity.getLastSyncMsgTime());
        stmt.bindLong(4, entity.getPageIndex());
        // true is stored as 1 and false as 0.
        stmt.bindLong(5, entity.getSyncAll() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AccountSyncMessageTable entity) {
        // Must bind exactly as the DatabaseStatement overload does, so rows look the same
        // whichever statement type greenDAO uses.
        stmt.clearBindings();

        String accountId = entity.getAccountId();
        if (accountId != null) {
            stmt.bindString(1, accountId);
        }

        String lastSyncMsgId = entity.getLastSyncMsgId();
        if (lastSyncMsgId != null) {
            stmt.bindString(2, lastSyncMsgId);
        }
        stmt.bindLong(3, entity.getLastSyncMsgTime());
        stmt.bindLong(4, entity.getPageIndex());
        stmt.bindLong(5, entity.getSyncAll() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset marks where this entity's columns begin in the cursor, and the key is at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public AccountSyncMessageTable readEntity(Cursor cursor, int offset) {
        // The primitive columns are read without isNull checks, relying on their NOT NULL
        // declaration. A stored syncAll of 1 gives getShort 1, and 1 != 0 yields true; any
        // non-zero value reads as true.
        AccountSyncMessageTable entity = new AccountSyncMessageTable( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // accountId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // lastSyncMsgId
            cursor.getLong(offset + 2), // lastSyncMsgTime
            cursor.getInt(offset + 3), // pageIndex
            cursor.getShort(offset + 4) != 0 // syncAll
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AccountSyncMessageTable entity, int offset) {
        // Refreshes an existing instance in place, key included, using the same column order as
        // the constructor path.
        entity.setAccountId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLastSyncMsgId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLastSyncMsgTime(cursor.getLong(offset + 2));
        entity.setPageIndex(cursor.getInt(offset + 3));
        entity.setSyncAll(cursor.getShort(offset + 4) != 0);
     }
    
    @Override
    protected final String updateKeyAfterInsert(AccountSyncMessageTable entity, long rowId) {
        // The key is the stored accountId, so the SQLite rowId is ignored.
        return entity.getAccountId();
    }
    
    @Override
    public String getKey(AccountSyncMessageTable entity) {
        if(entity != null) {
            return entity.getAccountId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AccountSyncMessageTable entity) {
        // entity is dereferenced without a check, so it must be non-null, unlike in getKey.
        return entity.getAccountId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
