/*
 * Foreground service that keeps a notification visible while nursing orders are being tracked; it
 * does no reporting itself. onCreate builds the notification and, on Android O and later, first
 * creates its channel. Each start command posts the notification as the foreground notification,
 * and tapping it opens NursingListActivity. onDestroy removes it, and binding returns null.
 */
package com.dornemex.mobile.healthmanagement.component.nursing;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.nursing.NursingListActivity;

public class NursingLbsReportService extends Service {

    /**
     * Used both as the foreground notification id and as the source of the channel id.
     */
    public final static int NotifyId = 0x10;

    NotificationCompat.Builder notificationBuilder;

    /**
     * Integer.toHexString(0x10) gives "10", so the channel id is "0x10".
     */
    private String channel_id = "0x" + Integer.toHexString(NotifyId);

    @Override
    public void onCreate() {
        super.onCreate();
        //开启通知
        //Oreo适配
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // A channel must exist before the notification is posted on Android O and later; the
            // id doubles as its visible name.
            NotificationChannel mChannel = new NotificationChannel(channel_id,
                    channel_id, NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(mChannel);

        }
        notificationBuilder = new NotificationCompat.Builder(getBaseContext(), channel_id)
                .setSmallIcon(R.mipmap.icon_launcher)
                .setContentTitle("专属医生")
                .setContentText("您有进行中的护理订单，专属医生正持续为您服务")
                .setAutoCancel(true);

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification notification = notificationBuilder.build();
        Intent notificationIntent = new Intent(this, NursingListActivity.class);
        // Request code 0 with no flags; the intent has no extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        notification.contentIntent = pendingIntent;
        // Every start command posts the same notification again under the same id, so repeated
        // starts do not stack.
        startForeground(NotifyId, notification);

        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public boolean onUnbind(Intent intent) {


        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }
}
