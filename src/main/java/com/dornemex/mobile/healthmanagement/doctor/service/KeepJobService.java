/*
 * Schedules one job (id 1001) that starts GeTuiPushService and GrayService when they are not found
 * among running services, then schedules itself again. onCreate gets the JobScheduler and makes
 * the first schedule, and onStartJob reschedules through the same field, so onCreate must have set
 * it before any job runs. On Android 7 and later the job is a one-shot due after 30 seconds;
 * before that it is a periodic job.
 */
package com.dornemex.mobile.healthmanagement.doctor.service;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.Log;

import com.dornemex.mobile.healthmanagement.doctor.receiver.push.GeTuiPushService;

import java.util.List;

@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class KeepJobService extends JobService {
    private JobScheduler mJobScheduler;

    private static final int JOB_ID = 1001;

    @Override
    public void onCreate() {
        super.onCreate();
        mJobScheduler = (JobScheduler) getSystemService(JOB_SCHEDULER_SERVICE);
        startJobScheduler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    private void startJobScheduler() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Log.d("keep_service", "创建工作");
            // Any pending job with this id is dropped before the new one is built, so rescheduling
            // from onStartJob leaves one job, not two.
            mJobScheduler.cancel(JOB_ID);
            JobInfo.Builder builder = new JobInfo.Builder(JOB_ID,
                    new ComponentName(getPackageName(), KeepJobService.class.getName())
            );

            // Delay and deadline are both 30000 ms, so the job is due about 30 s after scheduling;
            // below API 24, setPeriodic(30000) repeats it instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                builder.setMinimumLatency(30 * 1000);
                builder.setOverrideDeadline(30 * 1000);
                builder.setMinimumLatency(30 * 1000);
                builder.setBackoffCriteria(30 * 1000, JobInfo.BACKOFF_POLICY_LINEAR);
            } else {
                builder.setPeriodic(30 * 1000);
            }

            // All these constraints apply together: charging, any network, kept across reboots,
            // and device idle only below API 24.
            builder.setRequiresCharging(true);
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
            builder.setPersisted(true);
            builder.setRequiresDeviceIdle(Build.VERSION.SDK_INT < Build.VERSION_CODES.N);

            // schedule returns a result code, and any value of zero or below is logged as a
            // failure.
            if (mJobScheduler.schedule(builder.build()) <= 0) {
                Log.d("keep_service", "工作失败");
            } else {
                Log.d("keep_service", "工作成功");
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d("keep_service", "onStartJob");
        if (!isServiceRunning(this, GeTuiPushService.class.getName())) {
            Log.d("keep_service", "启动服务");
            startService(new Intent(this, GeTuiPushService.class));
        }

        if (!isServiceRunning(this, GrayService.class.getName())) {
            startService(new Intent(this, GrayService.class));
        }

        startJobScheduler();

        // From API 24 the finish call asks for a reschedule (true); below that, the periodic job
        // repeats without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            jobFinished(jobParameters, true);
        } else {
            jobFinished(jobParameters, false);
        }

        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.d("keep_service", "onStopJob");
        return false;
    }

    public boolean isServiceRunning(Context context, String serviceName) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 200 running services reported are scanned, matching the fully qualified
        // class name exactly; an empty list returns false.
        List<ActivityManager.RunningServiceInfo> lists = activityManager.getRunningServices(200);
        if (lists.size() <= 0) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo serviceInfo : lists) {
            if (serviceInfo.service.getClassName().equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

}
