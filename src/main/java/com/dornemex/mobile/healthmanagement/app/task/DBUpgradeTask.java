/*
 * Runs the greenDAO schema upgrade: MigrationHelper migrates every table whose DAO class is found
 * by scanning the app's dex file, using DaoMaster to drop and recreate all tables while it works.
 * Separate message-table backup and migration steps are called before and after that general
 * migration.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.content.Context;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.dornemex.mobile.greendao.DaoMaster;

import dalvik.system.DexFile;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

/**
 * 描述：数据库升级表结构更新任务
 */

public class DBUpgradeTask {


    private Context context;

    public DBUpgradeTask(Context context) {
        this.context = context;
    }


    public void upgrade(Database db, int oldVersion, int newVersion) {

        //消息表的备份与还原单独处理
        backupMessageTable(db, oldVersion, newVersion);
        migrateAllTable(db, oldVersion, newVersion);
        migrateMessageTable(db, oldVersion, newVersion);
    }


    /*
                此处进行表结构升级的统一入口，要求不论什么数据库表升级都必须通过migrate方法执行
            */
    private void migrateAllTable(Database db, int oldVersion, int newVersion) {
        // MigrationHelper calls back to drop and recreate the tables while rebuilding; the
        // ifExists and ifNotExists flags are passed through so it controls whether the statements
        // tolerate existing or missing tables.
        MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
            @Override
            public void onCreateAllTables(Database db, boolean ifNotExists) {

                DaoMaster.createAllTables(db, ifNotExists);
            }

            @Override
            public void onDropAllTables(Database db, boolean ifExists) {
                DaoMaster.dropAllTables(db, ifExists);
            }
        }, getTableDao(context, "com.dornemex.mobile.greendao"));
    }


    /*
                查找指定包下所有继承 AbstractDao 的类，供表结构升级使用
             */
    private Class[] getTableDao(Context context, String packageName) {
        // Scans every class name in the installed APK's dex, loads those whose name contains the
        // package string and keeps the ones whose direct superclass is AbstractDao, so a DAO
        // extending it through an intermediate class is not included. A class that fails to load
        // is logged and skipped, and failing to open the dex yields an empty array.
        List<Class> dbObjList = new ArrayList<Class>();
        DexFile df = null;
        try {
            df = new DexFile(context.getPackageCodePath());//通过DexFile查找当前的APK中可执行文件
            Enumeration<String> enumeration = df.entries();//获取df中的元素  这里包含了所有可执行的类名 该类名包含了包名+类名的方式
            while (enumeration.hasMoreElements()) {//遍历
                String className = enumeration.nextElement();
                // contains rather than startsWith, so any class with the package string anywhere
                // in its name, nested classes included, becomes a candidate.
                if (className.contains(packageName)) {//在当前所有可执行的类里面查找包含有该包名的所有类
                    Class<?> clz = null;
                    try {
                        clz = Class.forName(className);
                        if (clz.getSuperclass().equals(AbstractDao.class)) {
                            dbObjList.add(clz);
                            System.out.println("表名：" + clz.getSimpleName());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (df != null) {
                try {
                    // Closed in finally so the dex handle is released even when scanning throws.
                    df.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return dbObjList.toArray(new Class[dbObjList.size()]);
    }


    private void backupMessageTable(Database db, int oldVersion, int newVersion) {

    }


    private void migrateMessageTable(Database db, int oldVersion, int newVersion) {



    }
}
