/*
 * Downloads an update APK into the public Downloads directory and installs it, reporting progress
 * both as a notification and as DownloadProgressEvent posts to a progress dialog activity. All
 * state is static and shared: the first getInstance call sets the context, output file and
 * notification builder that downloadApk and the progress listener use, so getInstance must run
 * before loadNewVersion or downloadApk. The download service reports bytes through the listener,
 * the body is written on a computation thread, and completion or error on the main thread triggers
 * install, a final notification and, for forced updates, exiting the app.
 */
package com.dornemex.mobile.healthmanagement.app.task;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.setting.about.ProgressDialogActivity;
import com.dornemex.mobile.healthmanagement.doctor.receiver.NotificationReceiver;
import com.dornemex.mobile.healthmanagement.eventbus.DownloadProgressEvent;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.Download;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.UpdateInfoBean;
import com.dornemex.mobile.healthmanagement.netservice.download.DownloadProgressListener;
import com.dornemex.mobile.healthmanagement.netservice.download.DownloadServiceGenerator;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：apk下载任务
 */
public class DownApkTask {
    /**
     * The notification tag and id together identify one update notification, so each notify call
     * replaces the previous one.
     */
    private static final int NOTIFY_ID = 12000;
    private static final String CHANNEL_ID = "1200";
    private static final String DOWNLOAD_NOTIFY = "downloadMsg";

    private static DownApkTask instance;
    private static NotificationCompat.Builder notificationBuilder;
    private static Context context;
    private static NotificationManager notificationManager;
    private static File outputFile;
    private static long newVersionSize;

    private static UpdateInfoBean updateInfoBean;

    public static final String NOTIFICATION_UPDATE_ACTION = "com.dornemex.mobile.healthmanagement.NOTIFICATION_UPDATE_ACTION";


    private static DownloadProgressListener listener = new DownloadProgressListener() {
        @Override
        public void update(long bytesRead, long contentLength, boolean done) {
            // Progress is a whole percent from integer arithmetic: 3,500,000 of 10,000,000 bytes
            // gives 35, which passes the multiple-of-5 check, while 36 is dropped, so at most 21
            // distinct values (0, 5, ..., 100) are shown.
            int progress = (int) (bytesRead * 100 / contentLength);
            if (progress % 5 != 0) {
                return;
            }
            Download download = new Download();
            download.setTotalFileSize(contentLength);
            download.setCurrentFileSize(bytesRead);
            download.setProgress(progress);
            sendNotification(download);
            setProgress(download);
        }
    };

    /**
     * Lazily creates the single instance under a lock; its constructor fills the static fields the
     * static methods rely on.
     */
    public static DownApkTask getInstance() {
        synchronized (UpdateVersionTask.class) {
            if (instance == null) {
                instance = new DownApkTask();
            }
            return instance;
        }
    }

    private DownApkTask() {
        context = HealthMgmtApplication.getApp().getApplicationContext();
        // A fixed file name, so each download overwrites the previous APK.
        outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "exclusiveDoctor.apk");
        initNotification();
    }

    private void initNotification() {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.icon_launcher)
                .setContentTitle("专属医生更新状态")
                .setContentText("正在更新中...")
                .setAutoCancel(true);
    }

    /**
     * Stores the info for downloadCompleted, which reads isForce from it; a null bean or an empty
     * resourceUrl starts nothing.
     */
    public static void loadNewVersion(UpdateInfoBean updateInfoBean) {
        DownApkTask.updateInfoBean = updateInfoBean;
        if (updateInfoBean != null && !StringUtils.isEmpty(updateInfoBean.resourceUrl)) {
            downloadApk(updateInfoBean.resourceUrl);
        }
    }

    public static void downloadApk(String apkUrl) {
        if (StringUtils.isEmpty(apkUrl)) {
            new Toastor(context).showErrorToast("下载失败");
            return;
        }
        // Clears the tap action set by an earlier completed download, so the progress notification
        // does nothing when tapped.
        notificationBuilder.setContentIntent(null);
        initDownloadProgressDialog();
        DownloadServiceGenerator.
                createDownloadService(context, StringUtils.getHostName(apkUrl), listener)
                .download(apkUrl).
                subscribeOn(Schedulers.io()).
                unsubscribeOn(Schedulers.io())
                .filter(new Predicate<ResponseBody>() {
                    @Override
                    public boolean test(ResponseBody responseBody) {
                        // Bodies of 2000 bytes or less, or of unknown length (-1), are dropped;
                        // the stream then completes without writing or setting newVersionSize, and
                        // downloadCompleted(0) installs only if newVersionSize is above zero.
                        return responseBody.contentLength() > 2000;
                    }
                })
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) {
                        if (responseBody.contentLength() > 2000) {
                            // Records the length that downloadCompleted checks before installing.
                            newVersionSize = responseBody.contentLength();
                            return responseBody.byteStream();
                        } else {
                            return null;
                        }
                    }
                }).observeOn(Schedulers.computation())
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) {
                        if (inputStream != null) {
                            // Writing happens on the computation scheduler; progress updates come
                            // from the listener given to the download service while the body is
                            // read.
                            FileUtils.writeFile(outputFile, inputStream);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        downloadCompleted(1);
                    }
                })
                .subscribe(getSubscriber());
    }

    private static DisposableObserver getSubscriber() {
        return new DisposableObserver() {

            @Override
            public void onNext(Object o) {

            }

            @Override
            public void onError(Throwable throwable) {
                // Shows a network hint, then records the download as failed.
                new Toastor(context).showToast("更新错误，请检查网络设置。");
                downloadCompleted(1);
            }

            @Override
            public void onComplete() {
                // Reached after the write finished or after the filtered stream ended empty;
                // downloadCompleted decides success from newVersionSize.
                downloadCompleted(0);
            }
        };
    }

    private static void sendNotification(Download download) {
        notificationBuilder.setProgress(100, download.getProgress(), false);
        notificationBuilder.setContentText(StringUtils.getDataSize(download.getCurrentFileSize()) + "/" + StringUtils.getDataSize(download.getTotalFileSize()));
        notificationManager.notify(DOWNLOAD_NOTIFY, NOTIFY_ID, notificationBuilder.build());

    }

    private static void downloadCompleted(int code) {
        dimissDownloadProgressDialog();
        // Success needs both code 0 and a recorded size above zero; anything else leaves the
        // notification saying the update failed.
        if (code == 0&&newVersionSize>0) {
            AppUtils.installApk(context, outputFile);
            //通知栏增加弹出监听
            Intent intent = new Intent(context, NotificationReceiver.class);
            intent.setAction(NOTIFICATION_UPDATE_ACTION);
            intent.putExtra("fileUrl", outputFile.getAbsolutePath());
            // The current epoch second gives each completion its own request code, so with
            // FLAG_UPDATE_CURRENT a new PendingIntent is made rather than an earlier one being
            // updated.
            int id = (int) (System.currentTimeMillis() / 1000);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT); //以当前秒数作为 requestCode
            notificationBuilder.setContentIntent(broadcast);
            notificationBuilder.setContentText("下载完成");

            // For a forced update the process exits right after the installer is started, so the
            // final notify below is not reached.
            if(updateInfoBean.isForce){

                System.exit(0);
            }

        } else {
            notificationBuilder.setContentText("更新失败");
        }
        notificationManager.notify(DOWNLOAD_NOTIFY, NOTIFY_ID, notificationBuilder.build());
    }

    /**
     * Starts the dialog activity with FLAG_ACTIVITY_NEW_TASK because the context is the
     * application context, not an activity.
     */
    private static void initDownloadProgressDialog() {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, ProgressDialogActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static void setProgress(Download download) {
        DownloadProgressEvent downloadProgressEvent = new DownloadProgressEvent();
        // isProgress true tells the dialog to update; dimissDownloadProgressDialog posts false to
        // close it.
        if (download.getProgress() <= 100) {
            downloadProgressEvent.isProgress = true;
            downloadProgressEvent.download = download;
            EventBus.getDefault().post(downloadProgressEvent);
        }
    }

    private static void dimissDownloadProgressDialog() {
        DownloadProgressEvent downloadProgressEvent = new DownloadProgressEvent();
        downloadProgressEvent.isProgress = false;
        EventBus.getDefault().post(downloadProgressEvent);
    }
}
