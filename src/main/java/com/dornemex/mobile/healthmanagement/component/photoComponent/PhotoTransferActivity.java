/*
 * Intermediate activity that runs either the system camera or the in-app album selector, and can
 * crop the first picked image. It can also compress the results with Luban, then hands the paths
 * to the callback registered under the setting's ID and finishes. onCreate picks the first step
 * from the "type" extra, and onActivityResult routes each request code to its handler. Handlers
 * end in compressPhoto, which reports through callback. Values needed across the round trips (the
 * camera file, the crop output and the send-original flag) are fields saved in the instance state.
 */
package com.dornemex.mobile.healthmanagement.component.photoComponent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.view.Window;
import android.widget.Toast;

import com.dornemex.mobile.healthmanagement.base.activity.BaseOrientationActivity;
import com.dornemex.mobile.healthmanagement.doctor.business.photo.PhotoSelectActivity;
import com.dornemex.mobile.healthmanagement.utils.FileUtils;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.StringUtils;
import com.dornemex.mobile.healthmanagement.widget.bounceprogressbar.BounceProgressDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import top.zibin.luban.Luban;

public class PhotoTransferActivity extends BaseOrientationActivity {
    /**
     * Request codes are image 10001, crop 10002 and camera 10003; any result other than RESULT_OK
     * for these ends in a null callback.
     */
    public static final int REQUEST_IMAGE = 10001;
    private ArrayList<String> mSelectPath;
    public static final int REQUEST_CAMERA = REQUEST_IMAGE + 2;
    public static final int REQUEST_CROP = REQUEST_IMAGE + 1;
    private String mCamera_path;
    private int type = 0;
    private BounceProgressDialog bounceProgressDialog;
    private boolean sendOrigin = false;
    private String filePath;
    private String cropImagePath;
    private PhotoSetting photoSetting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        bounceProgressDialog = new BounceProgressDialog(this);
        type = getIntent().getIntExtra("type", 0);
        photoSetting = (PhotoSetting) getIntent().getSerializableExtra("photoSetting");
        filePath = "/ImageSelector/Pictures";
        FileUtils.createFile(filePath);
        // After recreation the camera or selector has already been launched, so state is restored
        // instead of launching again; type 1 opens the album and any other value the camera.
        if (savedInstanceState != null) {
            mCamera_path = savedInstanceState.getString("camera_path");
            cropImagePath = savedInstanceState.getString("crop_image_path");
            sendOrigin = savedInstanceState.getBoolean("send_origin", false);
        } else if (type == 1) {
            openPhoto();
        } else {
            openCamera();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("camera_path", mCamera_path);
        outState.putString("crop_image_path", cropImagePath);
        outState.putBoolean("send_origin", sendOrigin);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For example, a cancelled camera shot comes back as REQUEST_CAMERA with RESULT_CANCELED,
        // falls to the last branch and reports null.
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            callBackPhoto(requestCode, resultCode, data);
        } else if (requestCode == REQUEST_CROP && resultCode == RESULT_OK) {
            callBackCropPhoto();
        } else if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            callCamera(requestCode, resultCode, data);
        } else {
            callback(null);
        }
    }

    /**
     * Notifies the pool and closes this screen; the pool ignores the ID if it was already
     * consumed.
     */
    private void callback(List<String> imgPaths) {
        PhotoCallbackPool.notifyCallback(photoSetting.getCallbackId(), imgPaths);
        finish();
    }

    private void openCamera() {
        startCamera(this);
    }

    /**
     * The camera writes to the file chosen in startCamera, so the path comes from mCamera_path
     * rather than from the result intent.
     */
    private void callCamera(int requestCode, int resultCode, Intent data) {
        List<String> imgPaths = new ArrayList<>();
        imgPaths.add(mCamera_path);
        compressPhoto(imgPaths);
    }

    private void callBackPhoto(int requestCode, int resultCode, Intent data) {
        // With crop on, this only starts the crop step; the result arrives later as REQUEST_CROP
        // and reads cropImagePath. An empty path means nothing was selected, and the screen
        // closes.
        if (photoSetting.getCrop()) {
            cropImagePath = cropImage(requestCode, resultCode, data);
            if (StringUtils.isEmpty(cropImagePath)) {
                finish();
            }
        } else {
            compressPhoto(getSelectPath(requestCode, resultCode, data));
        }
    }

    private void callBackCropPhoto() {
        List<String> imgPaths = new ArrayList<>();
        imgPaths.add(cropImagePath);
        compressPhoto(imgPaths);
    }

    /**
     * Wraps one Luban compression on the IO thread, writing into the external cache directory and
     * emitting the new file's path on the main thread.
     */
    private Observable<String> creatObse(String path) {
        return Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return Luban.with(PhotoTransferActivity.this)
                        .ignoreBy(100)
                        .setTargetDir(getExternalCacheDir().getPath())
                        .get(path)
                        .getPath();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private void compressPhoto(List<String> imgPaths) {

        // Compression is skipped when it is turned off or the user chose to send originals, and
        // the paths pass through unchanged.
        if (!photoSetting.getCompress() || sendOrigin) {
            callback(imgPaths);
            return;
        }

        final List<String> com_files = new ArrayList<>();
        List<Observable<String>> observables = new ArrayList<>();
        for (String p : imgPaths) {
            observables.add(creatObse(p));
        }
        // concat runs the compressions one after another, so com_files keeps the input order:
        // inputs [a, b] yield [a', b']. An empty list completes at once with an empty result, and
        // any failure reports null.
        Observable.concat(observables)
                .subscribe(new DisposableObserver<String>() {
                    @Override
                    public void onComplete() {
                        bounceProgressDialog.dismiss();
                        callback(com_files);
                    }

                    @Override
                    public void onError(Throwable e) {
                        bounceProgressDialog.dismiss();
                        callback(null);
                    }

                    @Override
                    public void onNext(String file) {
                        com_files.add(file);
                    }
                });
    }


    /**
     * Passes show-camera, max count and mode as the extras the selector reads; its result comes
     * back under REQUEST_IMAGE.
     */
    private void openPhoto() {
        Intent imageIntent = new Intent(this, PhotoSelectActivity.class);
        imageIntent.putExtra("show_camera", photoSetting.getShowCamera());
        imageIntent.putExtra("max_select_count", photoSetting.getMaxNum());
        imageIntent.putExtra("select_count_mode", photoSetting.getMode());
        startActivityForResult(imageIntent, REQUEST_IMAGE);
    }

    private String startCamera(Context context) {

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // Without a camera app, or when the temp file can't be made, the user sees a toast and
        // null is reported.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            try {

                File tmpFile = FileUtils.createTmpFile(context);

                if (tmpFile != null && tmpFile.exists()) {

                    // 根据版本进行对应的操作
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(context,
                                context.getPackageName() + ".fileprovider",
                                tmpFile);
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri);
                    } else {
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tmpFile));
                    }
                    ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
                    // Stored for callCamera and saved in the instance state in case this activity
                    // is recreated while the camera runs.
                    mCamera_path = tmpFile.getAbsolutePath();
                } else {
                    Toast.makeText(context, "图片错误", Toast.LENGTH_SHORT).show();
                    callback(null);
                }
            } catch (IOException e) {
                e.printStackTrace();
                callback(null);
            }

        } else {
            Toast.makeText(context, "没有系统相机", Toast.LENGTH_SHORT).show();
            callback(null);
        }
        return mCamera_path;
    }

    /**
     * Only the first selected image is cropped, at 1:1 and 500x500. An empty path comes back when
     * the selection is empty or the result is not an OK image result.
     */
    public String cropImage(int requestCode, int resultCode, Intent data) {
        String saveCropImgPath = "";
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK) {
            mSelectPath = getSelectPath(requestCode, resultCode, data);
            if (ListUtils.isNotEmpty(mSelectPath)) {
                saveCropImgPath = crop(mSelectPath.get(0), 1, 1, 500, 500);
            }
        }
        return saveCropImgPath;
    }

    /**
     * Also records the selector's send-original flag in sendOrigin, which later makes
     * compressPhoto skip compression; returns null when data is missing.
     */
    public ArrayList<String> getSelectPath(int requestCode, int resultCode, Intent data) {
        ArrayList<String> mSelectPath = null;
        //选择图片回调
        if (requestCode == REQUEST_IMAGE && resultCode == RESULT_OK && data != null) {
            //获取选择器返回的数据
            mSelectPath = data.getStringArrayListExtra("select_result");
            //判断是否选中发送原图
            sendOrigin = data.getBooleanExtra("send_origin", false);

        }
        return mSelectPath;
    }

    /**
     * Builds the system crop intent. outputUri points at the source image and becomes the intent
     * data. imageUri is the new file the crop is written to, in external storage or, without an SD
     * card, in the cache directory.
     */
    private String crop(String uri, int aspectX, int aspectY, int outputX, int outputY) {
        File imageFile;
        if (Utils.existSDCard()) {
            imageFile = new File(Environment.getExternalStorageDirectory() + filePath, Utils.getImageName());
        } else {
            imageFile = new File(getCacheDir(), Utils.getImageName());
        }
        String saveCropImgPath = imageFile.getAbsolutePath();
        Uri imageUri = Uri.fromFile(imageFile);
        Uri outputUri = Uri.fromFile(new File(uri));
        //裁剪
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".fileprovider",
                    imageFile);
            outputUri = FileProvider.getUriForFile(this,
                    this.getPackageName() + ".fileprovider",
                    new File(uri));
        }
        // Grant flags on the intent cover its data URI; the EXTRA_OUTPUT URI is granted separately
        // below to every package that can handle the crop.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(outputUri, "image/*");
        intent.putExtra("crop", "true");//可裁剪
        intent.putExtra("aspectX", aspectX);//X方向上的比例
        intent.putExtra("aspectY", aspectY);//Y方向上的比例
        intent.putExtra("outputX", outputX);//裁剪区的宽
        intent.putExtra("outputY", outputY);//裁剪区的高
        intent.putExtra("scale", true);//是否保留比例
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("return-data", false);//是否将数据保留在Bitmap中返回
        intent.putExtra("noFaceDetection", true);//去除面部识别
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        //授予裁剪应用读写输出文件的权限
        List resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (Object aResInfoList : resInfoList) {
            ResolveInfo resolveInfo = (ResolveInfo) aResInfoList;
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, imageUri, Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intent, REQUEST_CROP);
        // The path is returned at launch, before any crop is written; callBackCropPhoto uses it
        // only after REQUEST_CROP returns OK.
        return saveCropImgPath;
    }


}
