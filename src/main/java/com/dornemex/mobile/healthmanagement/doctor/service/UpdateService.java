/*
 * Downloads a new APK to the public Downloads folder as exclusiveDoctor.apk and reports progress
 * in a notification and through local broadcasts. It installs the file only when its size, version
 * code and signature all check out. onHandleIntent reads the force flag and sets the output file,
 * and checkHadNewestApkOnStrong posts the notification and calls download. The RxJava chain
 * streams the body to disk and ends in downloadCompleted on both success and error. The progress
 * listener, the map step and downloadCompleted share the fields for the file, the expected size,
 * the version code and the notification builder.
 */
package com.dornemex.mobile.healthmanagement.doctor.service;

import android.app.IntentService;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.receiver.NotificationReceiver;
import com.dornemex.mobile.healthmanagement.model.response.appupdate.Download;
import com.dornemex.mobile.healthmanagement.netservice.download.DownloadProgressListener;
import com.dornemex.mobile.healthmanagement.netservice.download.DownloadServiceGenerator;
import com.dornemex.mobile.healthmanagement.utils.AppUtils;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.LogUtils;
import com.dornemex.mobile.healthmanagement.utils.PackageUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.utils.Toastor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;

import okhttp3.ResponseBody;

/**
 * <p>app后台更新service</p>
 */
public class UpdateService extends IntentService {
    private static final String TAG = "UpdateService";
    private NotificationCompat.Builder notificationBuilder;// 更新版本通知栏
    private NotificationManager notificationManager;
    private File outputFile;// 下载位置
    private int newestVersionCode;// 最新app版本号
    public static final String DOWNLOAD_NOTIFY = "downloadMsg";
    public static final String DOWNLOAD = "download";
    public static final String NEW_VERSION_SIZE = "new_version_size";
    /** 普通更新service */
    public static final String NORMAL_UPDATE_SERVICE = "com.dornemex.mobile.healthmanagement.NORMAL_UPDATE_SERVICE";
    /** 强制更新service */
    public static final String FROCE_UPDATE_SERVICE = "com.dornemex.mobile.healthmanagement.FROCE_UPDATE_SERVICE";
    public static final String IS_FINISH_UPDATE = "is_finish_update";
    public static final String NOTIFICATION_UPDATE_ACTION = "com.dornemex.mobile.healthmanagement.NOTIFICATION_UPDATE_ACTION";
    /**
     * Holds the percentage last reported, not a byte count, and is reset to 0 at the start of each
     * download.
     */
    int downloadCount = 0; // 上次通知时的下载进度
    private boolean isNeedForceUpdate = false;// 是否强制更新
    private boolean isFinishUpdate = false;// 是否下载结束
    /**
     * Set from the response's content length in the map step; downloadCompleted compares the
     * written file's length against it.
     */
    private long newVersionSize;


    public UpdateService() {
        super("UpdateService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The force flag selects the broadcast action that sendIntent uses for every progress and
        // completion message.
        isNeedForceUpdate = intent.getBooleanExtra("is_froce_update", false);
        outputFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "exclusiveDoctor.apk");
        // The download is subscribed asynchronously, so this returns before the file is written,
        // and the callbacks keep using the fields set here.
        checkHadNewestApkOnStrong(intent);
    }

    /**
     * 显示更新通知并下载apk
     *
     * @param intent intent
     */
    private void checkHadNewestApkOnStrong(Intent intent) {
        String download_url = intent.getStringExtra("install_url");
        // Defaults to 0 when absent, and downloadCompleted installs only when this is above 0 and
        // equals the APK's own version code.
        newestVersionCode = intent.getIntExtra("newest_version_code", 0);
        notificationBuilder = new NotificationCompat.Builder(this)
                .setSmallIcon(R.mipmap.icon_launcher)
                .setContentTitle("医健无忧更新状态")
                .setContentText("正在更新中...")
                .setAutoCancel(true);
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Tag DOWNLOAD_NOTIFY with id 0 is the one notification slot that every later update and
        // cancel in this class targets.
        notificationManager.notify(DOWNLOAD_NOTIFY, 0, notificationBuilder.build());
        download(download_url);// 下载apk
    }


    /**
     * 下载apk文件
     *
     * @param downloadUrl download  url
     */
    private void download(String downloadUrl) {
        downloadCount = 0;
        // An empty or null URL shows an error toast and clears the notification without reaching
        // downloadCompleted, so no broadcast is sent.
        if (TextUtils.isEmpty(downloadUrl)) {
            new Toastor(getApplicationContext()).showToast("更新错误");
            notificationManager.cancel(DOWNLOAD_NOTIFY, 0);
            return;
        }
        LogUtils.d(TAG, outputFile.getAbsolutePath().toString());
        DownloadProgressListener listener = new DownloadProgressListener() {

            @Override
            public void update(long bytesRead, long contentLength, boolean done) {
                // 不频繁发送通知
                int progress = (int) (bytesRead * 100 / contentLength);
                // Notifies on the first callback and afterwards only when progress rises more than
                // 2 points: with downloadCount at 10, progress 12 is skipped and 13 is sent. While
                // downloadCount is still 0, every callback is sent.
                if (downloadCount == 0 || progress - downloadCount > 2) {
                    Download download = new Download();
                    download.setTotalFileSize(contentLength);
                    download.setCurrentFileSize(bytesRead);
                    download.setProgress(progress);
                    downloadCount = progress;
                    sendNotification(download);
                }
            }

        };
        DisposableObserver<Object> observer = new DisposableObserver<Object>() {
            @Override
            public void onComplete() {
                downloadCompleted();
            }

            @Override
            public void onError(Throwable e) {
                new Toastor(getApplicationContext()).showToast("更新错误，请检查网络设置。");
                // Errors take the same completion path as success, which then decides from the
                // file on disk whether anything can be installed.
                downloadCompleted();
                e.printStackTrace();
                LogUtils.d(TAG, "onError: " + e.getMessage());
            }

            @Override
            public void onNext(Object object) {
            }
        };
        String hostName = StringUtils.getHostName(downloadUrl);
        DownloadServiceGenerator
                .createDownloadService(getApplicationContext(), hostName, listener)
                .download(downloadUrl)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, InputStream>() {
                    @Override
                    public InputStream apply(ResponseBody responseBody) {
                        // The stream is passed on only for bodies over 2000 bytes, and only then
                        // is newVersionSize recorded.
                        if (responseBody.contentLength() > 2000) {
                            newVersionSize = responseBody.contentLength();
                            return responseBody.byteStream();
                        }
                        return null;
                    }
                })
                .observeOn(Schedulers.computation()) // 用于计算任务
                .doOnNext(new Consumer<InputStream>() {
                    @Override
                    public void accept(InputStream inputStream) {
                        if (inputStream != null) {
                            FileUtils.writeFile(outputFile, inputStream);
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 任务完成方法，供下载完成和下载失败时调用.
     */
    private void downloadCompleted() {
        Download download = new Download();
        // Progress stays 0 when no file exists and becomes 100 once a file was present, whether it
        // was installed or deleted.
        download.setProgress(0);
        notificationManager.cancel(DOWNLOAD_NOTIFY, 0);
        notificationBuilder.setProgress(0, 0, false);
        // Starts from the error text; only the success branch below replaces it with the done
        // text.
        notificationBuilder.setContentText("更新错误");
        if (outputFile.exists()) {
            // A length mismatch, such as a partial file, deletes the file and skips the install.
            if (outputFile.length() == newVersionSize) {
                // Stays -1 if reading the APK's package info throws, which makes the install check
                // below fail.
                int curVercode = -1;
                try {
                    // 获取即将安装app版本号
                    curVercode = PackageUtils.getApkInfo(getApplicationContext(), outputFile.getAbsolutePath()).versionCode;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Installing needs the archive's version code to equal the requested one, that
                // code to be positive, and the package name and signatures to match this app.
                if (curVercode > -1 && curVercode == newestVersionCode && newestVersionCode > 0
                        && hasMatchingSignature(outputFile.getAbsolutePath())) {
                    AppUtils.installApk(getApplicationContext(), outputFile);
                    notificationBuilder.setContentText("下载完成");
                    Intent intent = new Intent(getApplicationContext(), NotificationReceiver.class);
                    intent.setAction(NOTIFICATION_UPDATE_ACTION);
                    intent.putExtra("fileUrl", outputFile.getAbsolutePath());
                    // The request code is the current time in seconds cast to int, so a completion
                    // in a different second gets its own PendingIntent; 5000 ms gives 5.
                    int requestCode = (int) (System.currentTimeMillis() / 1000);
                    PendingIntent contentIntent = PendingIntent.getBroadcast(getApplicationContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                    notificationBuilder.setContentIntent(contentIntent);
                } else {
                    notificationBuilder.setContentText("更新错误");
                    new Toastor(getApplicationContext()).showToast("更新错误，请检查网络设置。");
                    FileUtils.deleteFile(outputFile);
                }
            } else {
                notificationBuilder.setContentText("更新错误");
                FileUtils.deleteFile(outputFile);
            }
            download.setProgress(100);
        }
        // Marks the broadcast below as finished; progress broadcasts sent before this point carry
        // false.
        isFinishUpdate = true;
        sendIntent(download,isFinishUpdate,isNeedForceUpdate,newVersionSize);
        notificationManager.notify(DOWNLOAD_NOTIFY, 0, notificationBuilder.build());
    }


    /**
     * 校验apk包名及签名与当前应用一致
     *
     * @param apkPath apk路径
     */
    private boolean hasMatchingSignature(String apkPath) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_SIGNATURES);
            // A missing archive info, or a package name different from this app's, fails before
            // any signatures are compared.
            if (archiveInfo == null || !getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archiveInfo.signatures;
            Signature[] installedSigs = installedInfo.signatures;
            // An absent or empty signature array on either side counts as no match.
            if (archiveSigs == null || installedSigs == null || archiveSigs.length == 0 || installedSigs.length == 0) {
                return false;
            }
            // Compared as sets, so order does not matter: archive {A,B} matches installed {B,A},
            // but {A} does not match {A,B}.
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 更新通知栏信息
     *
     * @param download download
     */
    private void sendNotification(Download download) {
        notificationBuilder.setProgress(100, download.getProgress(), false);
        // Shows current over total size, both formatted by StringUtils.getDataSize.
        notificationBuilder.setContentText(StringUtils.getDataSize(download.getCurrentFileSize()) + "/" + StringUtils.getDataSize(download.getTotalFileSize()));
        notificationManager.notify(DOWNLOAD_NOTIFY, 0, notificationBuilder.build());
        sendIntent(download,isFinishUpdate,isNeedForceUpdate,newVersionSize);
    }

    /**
     * 通知界面更新下载进度
     *
     * @param download
     */
    private void sendIntent(Download download,Boolean isFinishUpdate,Boolean isForceUpdate,Long newVersionSize) {
        Intent intent = null;
        // Only the force-update broadcast carries the Download object; the normal one gets just
        // the flags and the size.
        if (isForceUpdate){
            intent = new Intent(FROCE_UPDATE_SERVICE);
            intent.putExtra(DOWNLOAD, download);
        }else{
            intent = new Intent(NORMAL_UPDATE_SERVICE);
        }
        intent.putExtra("is_froce_update",isForceUpdate);
        intent.putExtra(NEW_VERSION_SIZE,newVersionSize);
        intent.putExtra(IS_FINISH_UPDATE, isFinishUpdate);
        // Sent through LocalBroadcastManager, so only receivers registered in this app's process
        // get it.
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }


    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // Clears the update notification when the app's task is removed.
        notificationManager.cancel(DOWNLOAD_NOTIFY, 0);
    }
}
