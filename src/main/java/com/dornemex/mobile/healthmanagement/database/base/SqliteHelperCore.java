package com.dornemex.mobile.healthmanagement.database.base;

import android.content.Context;

import com.dornemex.mobile.greendao.DaoMaster;
import com.dornemex.mobile.greendao.DaoSession;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.app.task.DBUpgradeTask;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.greendao.database.Database;

/**
 * Opens one database per doctor open id, plus one for the login account, and keeps a session for
 * each. A schema change is carried over by DBUpgradeTask.
 */
public class SqliteHelperCore {

    private static final String DB_PREFIX = "health_";

    private static final String ACCOUNT_DB = "account";

    private static SqliteHelperCore instance;

    private final Map<String, DaoSession> sessions = new HashMap<>();

    private Context context;

    public static synchronized SqliteHelperCore getInstance() {
        if (instance == null) {
            instance = new SqliteHelperCore();
        }
        return instance;
    }

    public synchronized DaoSession getDaoSession(String name) {
        if (context != HealthMgmtApplication.getApp()) {
            // A new application instance opens its databases anew.
            context = HealthMgmtApplication.getApp();
            sessions.clear();
        }
        DaoSession daoSession = sessions.get(name);
        if (daoSession == null) {
            Database db = new UpgradeHelper(context, DB_PREFIX + name + ".db").getWritableDb();
            daoSession = new DaoMaster(db).newSession();
            sessions.put(name, daoSession);
        }
        return daoSession;
    }

    public DaoSession getAccountDaoSession() {
        return getDaoSession(ACCOUNT_DB);
    }

    /**
     * Deletes every database this class made, so the new version starts without cached rows.
     */
    public synchronized void removeAllData(Context context, int lastVersion) {
        for (DaoSession daoSession : sessions.values()) {
            daoSession.getDatabase().close();
        }
        sessions.clear();
        for (String name : context.databaseList()) {
            if (name.startsWith(DB_PREFIX)) {
                context.deleteDatabase(name);
            }
        }
    }

    private static class UpgradeHelper extends DaoMaster.OpenHelper {

        private final Context context;

        UpgradeHelper(Context context, String name) {
            super(context, name);
            this.context = context;
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            new DBUpgradeTask(context).upgrade(db, oldVersion, newVersion);
        }
    }
}
