package com.dornemex.mobile.healthmanagement.component;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器时间: 记下服务器时间与本机开机时长之差, 之后的当前时间都按服务器时间推算, 不受本机改时间影响.
 * 有观察者时每秒通知一次当前时间
 */
public class TimeComponent {
    private static final long TICK = 1000;
    private static TimeComponent instance;

    private long offset = System.currentTimeMillis() - SystemClock.elapsedRealtime();
    private final List<TimeWatcher> watchers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long now = getNowTime();
            for (TimeWatcher watcher : new ArrayList<>(watchers)) {
                watcher.onTimeChange(now);
            }
            handler.removeCallbacks(this);
            if (!watchers.isEmpty()) {
                handler.postDelayed(this, TICK);
            }
        }
    };

    public static synchronized TimeComponent getInstance() {
        if (instance == null) {
            instance = new TimeComponent();
        }
        return instance;
    }

    public void setServerTime(long serverTime) {
        offset = serverTime - SystemClock.elapsedRealtime();
    }

    public long getNowTime() {
        return SystemClock.elapsedRealtime() + offset;
    }

    public void addTimeWatcher(TimeWatcher watcher) {
        if (watchers.isEmpty()) {
            handler.postDelayed(tick, TICK);
        }
        if (!watchers.contains(watcher)) {
            watchers.add(watcher);
        }
    }

    public void removeTimeWatcher(TimeWatcher watcher) {
        watchers.remove(watcher);
        if (watchers.isEmpty()) {
            handler.removeCallbacks(tick);
        }
    }

    public interface TimeWatcher {
        void onTimeChange(long time);
    }
}
