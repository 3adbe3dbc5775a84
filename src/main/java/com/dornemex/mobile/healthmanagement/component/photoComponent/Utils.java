/*
 * Helpers for the photo feature: one checks that external storage is mounted, the other builds a
 * jpg file name from the current time.
 */
package com.dornemex.mobile.healthmanagement.component.photoComponent;

import android.os.Environment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static boolean existSDCard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 以当前时间命名的jpg文件名
     */
    public static String getImageName() {
        // Millisecond precision keeps names of two shots taken in the same second apart.
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.CHINA).format(new Date()) + ".jpg";
    }
}
