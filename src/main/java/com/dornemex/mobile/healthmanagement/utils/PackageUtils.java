package com.dornemex.mobile.healthmanagement.utils;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageUtils {

    /**
     * The package info of an apk file that is not installed.
     */
    public static PackageInfo getApkInfo(Context context, String apkPath) {
        return context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
    }
}
