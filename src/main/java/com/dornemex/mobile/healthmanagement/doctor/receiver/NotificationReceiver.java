/*
 * Reacts only to DownApkTask.NOTIFICATION_UPDATE_ACTION and ignores every other action. For that
 * action, it passes the file named in the intent's "fileUrl" extra to AppUtils.installApk.
 */
package com.dornemex.mobile.healthmanagement.doctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dornemex.mobile.healthmanagement.app.task.DownApkTask;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;

import java.io.File;

/**
 * A tap on the "下载完成" notification installs the downloaded apk.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (DownApkTask.NOTIFICATION_UPDATE_ACTION.equals(intent.getAction())) {
            // The "fileUrl" extra is used directly as a file path for new File; it is not parsed
            // as a URL.
            AppUtils.installApk(context, new File(intent.getStringExtra("fileUrl")));
        }
    }
}
