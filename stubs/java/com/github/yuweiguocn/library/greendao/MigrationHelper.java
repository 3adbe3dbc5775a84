/*
 * Stand-in for GreenDaoUpgradeHelper's MigrationHelper (com.github.yuweiguocn), which no registry here
 * serves. A small working replacement: on upgrade it keeps each DAO table's rows in the columns that
 * still exist, recreates all tables through the listener and copies the rows back.
 */
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class MigrationHelper {

    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }

    private MigrationHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void migrate(Database db, ReCreateAllTableListener listener, Class<?>... daoClasses) {
        List<DaoConfig> configs = new ArrayList<>();
        for (Class<?> daoClass : daoClasses) {
            DaoConfig config = new DaoConfig(db, (Class<? extends AbstractDao<?, ?>>) daoClass);
            configs.add(config);
            db.execSQL("DROP TABLE IF EXISTS " + quote(tempName(config)));
            if (tableExists(db, config.tablename)) {
                db.execSQL("ALTER TABLE " + quote(config.tablename) + " RENAME TO " + quote(tempName(config)));
            }
        }
        listener.onDropAllTables(db, true);
        listener.onCreateAllTables(db, false);
        for (DaoConfig config : configs) {
            String temp = tempName(config);
            if (!tableExists(db, temp)) {
                continue;
            }
            List<String> oldColumns = columns(db, temp);
            List<String> target = new ArrayList<>();
            List<String> source = new ArrayList<>();
            for (Property property : config.properties) {
                if (oldColumns.contains(property.columnName)) {
                    target.add(quote(property.columnName));
                    source.add(quote(property.columnName));
                } else if (property.type.isPrimitive()) {
                    // A new primitive column is NOT NULL: old rows get 0 (false for booleans).
                    target.add(quote(property.columnName));
                    source.add("0");
                }
            }
            if (!target.isEmpty()) {
                db.execSQL("INSERT INTO " + quote(config.tablename) + " (" + join(target) + ") SELECT "
                        + join(source) + " FROM " + quote(temp));
            }
            db.execSQL("DROP TABLE " + quote(temp));
        }
    }

    private static String tempName(DaoConfig config) {
        return config.tablename + "_TEMP";
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    private static String join(List<String> names) {
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            builder.append(builder.length() > 0 ? ", " : "").append(name);
        }
        return builder.toString();
    }

    private static boolean tableExists(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columns(Database db, String table) {
        Cursor cursor = db.rawQuery("SELECT * FROM " + quote(table) + " LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }
}
