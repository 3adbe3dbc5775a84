/*
 * Builds and posts status-bar notifications for one fixed id through the system
 * NotificationManager: the constructor makes sure the channel exists, notify_normal_singline posts
 * or replaces the notification, and clear removes it. Each instance is bound to the id given at
 * construction, so two instances with the same id act on the same notification.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

/**
 * Raises one status-bar notification under its id; a later one with the same id replaces it.
 */
public class NotifyUtils {

    /**
     * Every notification goes to this one channel, which must exist on API 26 and up before a
     * notification posted to it can show.
     */
    private static final String CHANNEL_ID = "message";

    private final Context context;
    private final int notifyId;
    private final NotificationManager manager;

    public NotifyUtils(Context context, int notifyId) {
        this.context = context;
        this.notifyId = notifyId;
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26 (O); on older versions NotificationCompat ignores
            // the channel id.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息通知", NotificationManager.IMPORTANCE_HIGH));
        }
    }

    /**
     * A one-line notification that opens the pending intent and goes away when tapped.
     */
    public void notify_normal_singline(PendingIntent pendingIntent, int smallIcon, String ticker, String title,
                                       String content, boolean sound, boolean vibrate, boolean lights) {
        // The flags are ORed together: with sound and lights on and vibrate off, this gives
        // DEFAULT_SOUND | DEFAULT_LIGHTS, and with all three off it gives 0.
        int defaults = (sound ? NotificationCompat.DEFAULT_SOUND : 0)
                | (vibrate ? NotificationCompat.DEFAULT_VIBRATE : 0)
                | (lights ? NotificationCompat.DEFAULT_LIGHTS : 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setContentIntent(pendingIntent)
                .setSmallIcon(smallIcon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setDefaults(defaults)
                .setAutoCancel(true);
        // Posting under notifyId replaces whatever notification this id currently shows.
        manager.notify(notifyId, builder.build());
    }

    /**
     * Takes this id's notification off the status bar.
     */
    public void clear() {
        manager.cancel(notifyId);
    }
}
