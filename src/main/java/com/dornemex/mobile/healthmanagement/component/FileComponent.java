/*
 * Builds the app's folder layout under external storage, creates it once storage permission is
 * granted, and offers voice downloads and snapshot saving inside it. Every path getter derives
 * from getAppDirectory, so each folder is <external storage>/<package name>/<name>; for example,
 * getLogPath yields .../<package name>/xlog. init must run with a current context before files are
 * written, because saveBitmapFile does not create its own folder. downloadingMap is the only
 * mutable state: downloadVoiceFile writes it over a download's lifetime and isDowning reads it.
 */
package com.dornemex.mobile.healthmanagement.component;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.doctor.business.permission.model.PermissionModel;
import com.dornemex.mobile.healthmanagement.netservice.download.DownloadProgressListener;
import com.dornemex.mobile.healthmanagement.netservice.download.DownloadServiceGenerator;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class FileComponent {

    private static final String PATH_LOG = "/xlog";
    private static final String BLOCK_LOG = "/blockcanary";
    private static final String AUDIO_PATH = "/audio";
    private static final String VOICE_PATH = "/voice";
    private static final String SNAPSHOT_PATH = "/snapshot";
    private static final String PHOTO_PATH = "/photo";
    private static final String TEMP_PATH = "/temp";
    private static final String DOWNLOAD_PATH = "/download";
    HealthMgmtApplication application;

    public FileComponent(HealthMgmtApplication application) {
        this.application = application;
    }

    /**
     * Keyed by url. An entry exists only while a download started by downloadVoiceFile is
     * subscribed and unfinished, and its value is always true.
     */
    Map<String, Boolean> downloadingMap = new HashMap<>();

    /**
     * Does nothing when there is no current context. Folders are created only inside the grant
     * callback, so a denied request leaves the layout absent. The download folder is not among
     * those created.
     */
    public void init() {
        if(application.getCurrentContext() != null) {
            PermissionModel.READ_WRITE_EXTERNAL_STORAGE.requestPermission(application.getCurrentContext(), new PermissionComponent.OnGrantCallback() {
                @Override
                public void onGrant(boolean grant) {
                    if (grant) {
                        createDir(FileComponent.this.getAppDirectory());
                        createDir(FileComponent.this.getLogPath());
                        createDir(FileComponent.this.getBlockPath());
                        createDir(FileComponent.this.getAudioPath());
                        createDir(FileComponent.this.getVoicePath());
                        createDir(FileComponent.this.getSnapshotPath());
                        createDir(FileComponent.this.getPhotoPath());
                        createDir(FileComponent.this.getTempPath());
                    }
                }
            });
        }
    }

    /**
     * mkdirs also creates any missing parent folders. Its boolean result is ignored, so a failure
     * to create goes unreported.
     */
    private void createDir(String path){
        File file = new File(path);
        if(!file.exists()){
            file.mkdirs();
        }
    }

    /**
     * 获取外部存储路径
     */
    public String getSdCard() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * 获取外部存储下以包名命名的App目录
     */
    public String getAppDirectory() {
        return getSdCard() + "/" + application.getPackageName();
    }

    public String getLogPath() {
        return getAppDirectory() + PATH_LOG;
    }

    public String getBlockPath() {
        return getAppDirectory() + BLOCK_LOG;
    }

    public String getAudioPath() {
        return getAppDirectory() + AUDIO_PATH;
    }

    public String getVoicePath() {
        return getAppDirectory() + VOICE_PATH;
    }

    public String getSnapshotPath() {
        return getAppDirectory() + SNAPSHOT_PATH;
    }

    public String getPhotoPath() {
        return getAppDirectory() + PHOTO_PATH;
    }

    public String getTempPath() {
        return getAppDirectory() + TEMP_PATH;
    }

    public String getDownloadPath() {
        return getAppDirectory() + DOWNLOAD_PATH;
    }

    /**
     * Treats the argument as a local file path. A null or empty string gives false without
     * touching the file system.
     */
    public boolean isVoiceExist(String url) {
        if(!TextUtils.isEmpty(url)) {
            return new File(url).exists();
        }
        return false;
    }

    public Observable<ResponseBody> downloadVoiceFile(Context context, String fileName, String url, DownloadProgressListener listener) {
        // Marks the url as downloading on subscribe and clears the mark on error, completion or
        // disposal. The map is keyed by url, not by file name.
        return DownloadServiceGenerator.createDownloadService(context, StringUtils.getHostName(url), listener)
                .download(url)
                .doOnSubscribe(disposable -> {
                    downloadingMap.put(url, true);
                }).doOnError(throwable -> {
                    downloadingMap.remove(url);
                }).doOnComplete(() -> {
                    downloadingMap.remove(url);
                }).doOnDispose(() -> {
                    downloadingMap.remove(url);
                });
    }

    /**
     * containsKey is checked first because get on a missing key returns null, and unboxing that
     * would throw. Since entries only ever hold true, this is true exactly while the url is
     * mid-download.
     */
    public boolean isDowning(String url) {
        return downloadingMap.containsKey(url) && downloadingMap.get(url);
    }

    /**
     * Writes into the snapshot folder under the given name. If that folder is missing,
     * createNewFile throws and the error is only printed, so callers cannot tell whether the save
     * succeeded.
     */
    public void saveBitmapFile(String fileName, Bitmap bm) {
        File file = new File(this.getSnapshotPath() + "/" + fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // FileOutputStream truncates an existing file, so a repeat save under the same name
            // replaces the earlier image.
            FileOutputStream fileOutputStream = new FileOutputStream(file);
            try {
                // JPEG at quality 100, the highest setting. The finally block closes the stream
                // even when compress or flush throws.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
