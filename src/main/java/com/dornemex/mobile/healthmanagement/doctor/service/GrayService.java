/*
 * Starts itself in the foreground with a blank notification under id 1001 to raise its process
 * priority. On Android 4.3 and later it first starts GrayInnerService, which takes the foreground
 * with that same id, then drops its notification and stops.
 */
package com.dornemex.mobile.healthmanagement.doctor.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.util.Log;

/**
 * 通过提升一个Service 的优先级到前台服务，保活
 *
 */
public class GrayService extends Service {
    private static final int GRAY_SERVICE_ID = 1001;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("keep_service", "GrayService start");
        // Below API 18 only the foreground call is made; from API 18 the inner service is started
        // first.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            startForeground(GRAY_SERVICE_ID, new Notification());
        } else {
            startService(new Intent(this, GrayInnerService.class));
            startForeground(GRAY_SERVICE_ID, new Notification());
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public static class GrayInnerService extends Service {
        @Override
        public int onStartCommand(Intent intent, int flags, int startId) {
            Log.d("keep_service", "GrayInnerService start");
            // Uses the same GRAY_SERVICE_ID as the outer service, so stopForeground(true) removes
            // a notification under the id both services posted with.
            startForeground(GRAY_SERVICE_ID, new Notification());
            stopForeground(true);
            stopSelf();
            return super.onStartCommand(intent, flags, startId);
        }

        @Nullable
        @Override
        public IBinder onBind(Intent intent) {
            return null;
        }
    }
}
