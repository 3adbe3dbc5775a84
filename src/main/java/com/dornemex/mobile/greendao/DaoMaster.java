/*
 * Sets up the greenDAO schema for the app's local SQLite store: it lists every DAO class, creates
 * or drops all their tables as a group, and hands out DaoSession objects built from the DAO
 * configurations it registers. A caller opens the database through an OpenHelper subclass, wraps
 * it in a DaoMaster, then calls newSession; newDevSession does all three in one call.
 * createAllTables, dropAllTables and the constructor name the same twenty-three DAOs in the same
 * order, and DaoSession looks up each one registered here, so a new entity has to be added to all
 * three lists.
 */
package com.dornemex.mobile.greendao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to both helper constructors as the version SQLite stores in the file; when an
     * existing file holds a lower version the helper's onUpgrade runs, which for DevOpenHelper
     * wipes every table, so raising this number discards all local rows on that path.
     */
    public static final int SCHEMA_VERSION = 2021010715;

    /**
     * Forwards the flag unchanged to each DAO's createTable; both callers in this class pass false
     * and run it on a database that has no tables left.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        NursingCheckInTableDao.createTable(db, ifNotExists);
        DepartmentTableDao.createTable(db, ifNotExists);
        AccountDoctorTableDao.createTable(db, ifNotExists);
        SearchHistoryTableDao.createTable(db, ifNotExists);
        DiagnosisTableDao.createTable(db, ifNotExists);
        GiveAdviceStatusTableDao.createTable(db, ifNotExists);
        ArticleTableDao.createTable(db, ifNotExists);
        MessageUnreadTableDao.createTable(db, ifNotExists);
        GroupMessageTableDao.createTable(db, ifNotExists);
        FocusPatientTableDao.createTable(db, ifNotExists);
        MessageReceiveTableDao.createTable(db, ifNotExists);
        SessionTableDao.createTable(db, ifNotExists);
        MessageTableDao.createTable(db, ifNotExists);
        SessionPatientInfoTableDao.createTable(db, ifNotExists);
        SessionDraftTableDao.createTable(db, ifNotExists);
        NotifyTableDao.createTable(db, ifNotExists);
        MessageStateTableDao.createTable(db, ifNotExists);
        VideoMessageTableDao.createTable(db, ifNotExists);
        ServiceOptionTableDao.createTable(db, ifNotExists);
        AccountSyncMessageTableDao.createTable(db, ifNotExists);
        SessionIconTableDao.createTable(db, ifNotExists);
        MyPatientTableDao.createTable(db, ifNotExists);
        PatientInfoTableDao.createTable(db, ifNotExists);
    }

    /**
     * Drops the tables in the same order createAllTables makes them; DevOpenHelper passes true,
     * asking each DAO to tolerate a table that an older schema never had.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        NursingCheckInTableDao.dropTable(db, ifExists);
        DepartmentTableDao.dropTable(db, ifExists);
        AccountDoctorTableDao.dropTable(db, ifExists);
        SearchHistoryTableDao.dropTable(db, ifExists);
        DiagnosisTableDao.dropTable(db, ifExists);
        GiveAdviceStatusTableDao.dropTable(db, ifExists);
        ArticleTableDao.dropTable(db, ifExists);
        MessageUnreadTableDao.dropTable(db, ifExists);
        GroupMessageTableDao.dropTable(db, ifExists);
        FocusPatientTableDao.dropTable(db, ifExists);
        MessageReceiveTableDao.dropTable(db, ifExists);
        SessionTableDao.dropTable(db, ifExists);
        MessageTableDao.dropTable(db, ifExists);
        SessionPatientInfoTableDao.dropTable(db, ifExists);
        SessionDraftTableDao.dropTable(db, ifExists);
        NotifyTableDao.dropTable(db, ifExists);
        MessageStateTableDao.dropTable(db, ifExists);
        VideoMessageTableDao.dropTable(db, ifExists);
        ServiceOptionTableDao.dropTable(db, ifExists);
        AccountSyncMessageTableDao.dropTable(db, ifExists);
        SessionIconTableDao.dropTable(db, ifExists);
        MyPatientTableDao.dropTable(db, ifExists);
        PatientInfoTableDao.dropTable(db, ifExists);
    }

    /**
     * Opens or creates the named file through DevOpenHelper and returns a session with the Session
     * identity scope, so a schema version change empties the store before the session is handed
     * back.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DaoMaster.DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase and defers to the
     * constructor that registers the DAOs.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registerDaoClass call makes the base class build one DaoConfig for that DAO in
     * daoConfigMap; DaoSession later fetches and clones each entry, so a DAO left out here makes
     * session creation fail with a NullPointerException.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(NursingCheckInTableDao.class);
        registerDaoClass(DepartmentTableDao.class);
        registerDaoClass(AccountDoctorTableDao.class);
        registerDaoClass(SearchHistoryTableDao.class);
        registerDaoClass(DiagnosisTableDao.class);
        registerDaoClass(GiveAdviceStatusTableDao.class);
        registerDaoClass(ArticleTableDao.class);
        registerDaoClass(MessageUnreadTableDao.class);
        registerDaoClass(GroupMessageTableDao.class);
        registerDaoClass(FocusPatientTableDao.class);
        registerDaoClass(MessageReceiveTableDao.class);
        registerDaoClass(SessionTableDao.class);
        registerDaoClass(MessageTableDao.class);
        registerDaoClass(SessionPatientInfoTableDao.class);
        registerDaoClass(SessionDraftTableDao.class);
        registerDaoClass(NotifyTableDao.class);
        registerDaoClass(MessageStateTableDao.class);
        registerDaoClass(VideoMessageTableDao.class);
        registerDaoClass(ServiceOptionTableDao.class);
        registerDaoClass(AccountSyncMessageTableDao.class);
        registerDaoClass(SessionIconTableDao.class);
        registerDaoClass(MyPatientTableDao.class);
        registerDaoClass(PatientInfoTableDao.class);
    }

    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class DevOpenHelper extends DaoMaster.OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Dropping with ifExists true and then calling onCreate, which recreates every table with
         * ifNotExists false, means rows from the old schema are lost rather than migrated.
         */
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            DaoMaster.dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Fixes the stored version to SCHEMA_VERSION and supplies table creation, leaving onUpgrade to
     * subclasses such as DevOpenHelper.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        /**
         * Runs when the file has no stored version yet, and again from DevOpenHelper.onUpgrade
         * after its drop.
         */
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + DaoMaster.SCHEMA_VERSION);
            DaoMaster.createAllTables(db, false);
        }
    }
}
