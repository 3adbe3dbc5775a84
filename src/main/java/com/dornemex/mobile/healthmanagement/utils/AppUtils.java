/*
 * Reads the app's version name and code, checks whether a package is installed, opens the system
 * installer on an apk, and stops this app's running services or kills its own process.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;

import java.io.File;

/**
 * Facts about the installed app and the process.
 */
public class AppUtils {

    public static String getVerName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // A failed lookup yields an empty name rather than an exception.
            return "";
        }
    }

    public static int getVerCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static boolean checkAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // Any lookup failure counts as not installed.
            return false;
        }
    }

    /**
     * Opens the system installer on the apk, shared through the app's file provider.
     */
    public static void installApk(Context context, File apkFile) {
        // The authority must match the one the app's FileProvider declares, package name plus
        // .fileprovider, or the call throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets a non-activity context start the installer; the read grant lets it open
        // the content uri.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * Stops every service of this app that is running.
     */
    public static void stopService() {
        Context context = HealthMgmtApplication.getApp();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service; the package check below keeps only
        // this app's.
        for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
            ComponentName service = info.service;
            if (context.getPackageName().equals(service.getPackageName())) {
                context.stopService(new Intent().setComponent(service));
            }
        }
    }

    public static void killProcess() {
        // Ends this process at once, with no lifecycle callbacks.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
