/*
 * Saves a QR code image to the gallery and then opens WXOpenActivity. If the payload has a
 * codeUrl, that image is downloaded through Glide; otherwise the web view itself is captured. The
 * work runs in a callable on a new thread, which writes the bitmap under a time-stamped name and
 * tells the media scanner about the file. JS is answered with success whether or not a bitmap was
 * obtained. The loading indicator shown first is hidden in onError or onComplete, and only
 * onComplete goes on to the next screen.
 */
package com.dornemex.mobile.healthmanagement.webapi.handler;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.dornemex.mobile.healthmanagement.app.HealthMgmtApplication;
import com.dornemex.mobile.healthmanagement.component.FileComponent;
import com.dornemex.mobile.healthmanagement.component.NavigationComponent;
import com.dornemex.mobile.healthmanagement.component.TimeComponent;
import com.dornemex.mobile.healthmanagement.doctor.business.account.WXOpenActivity;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;
import com.dornemex.mobile.healthmanagement.widget.x5webview.CallBackFunction;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.Callable;

public class DispatchSaveCodeAndIdentifiedByWX extends BaseBridgeHandler {

    @Override
    void dispatchHandler(String data, CallBackFunction function) {
        try{
            getWebView().showLoading();

            Observable
                    .fromCallable(new Callable<Object>() {
                        @Override
                        public Object call() throws Exception {
                            String codeUrl = "";

                            // Any parse problem leaves codeUrl empty, which falls through to the
                            // screen capture. This includes null data or a codeUrl that is not a
                            // string.
                            try{
                                JsonObject jsonObject = new Gson().fromJson(data, JsonObject.class);
                                if(jsonObject.has("codeUrl")){
                                    codeUrl = jsonObject.get("codeUrl").getAsString();
                                }
                            }catch(Exception e){

                            }

                            // The name includes the current time from TimeComponent. The same name
                            // must be used for saving and for the scanner path below.
                            String filename = "snapshot_"+ TimeComponent.getInstance().getNowTime() +".jpeg";
                            Bitmap bitmap = null;
                            FileComponent fileComponent = HealthMgmtApplication.getApp().getFileComponent();

                            if(TextUtils.isEmpty(codeUrl)){//无图片地址时截屏
                                bitmap = UIUtils.captureScreen(getWebView());
                            }else{
                                // submit().get() blocks until the download finishes, which is why
                                // the whole callable runs off the main thread.
                                bitmap = Glide.with(getContext())
                                        .asBitmap()
                                        .load(codeUrl).submit().get();
                            }

                            if(bitmap != null) {
                                fileComponent.saveBitmapFile(filename, bitmap);
                                //发送广播，通知相册有照片更新
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                // The scanner is pointed at getSnapshotPath plus the same
                                // filename, so the broadcast finds the file the line above saved.
                                intent.setData(Uri.fromFile(new File(fileComponent.getSnapshotPath() + "/" + filename)));
                                getContext().sendBroadcast(intent);

                                function.onCallBack(getCommonSuccessRes());
                            }else{
                                // A null bitmap is still answered with success. The toast tells
                                // the user the QR image could not be downloaded and asks for a
                                // manual screenshot.
                                getWebView().showToast("下载二维码图片失败，请手动截图");
                                function.onCallBack(getCommonSuccessRes());
                            }
                            // onNext ignores the return value. A normal return leads to onComplete
                            // and so to WXOpenActivity.
                            return "";
                        }
                    })
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver<Object>() {
                        @Override
                        public void onNext(Object o) {
                        }
                        @Override
                        public void onError(Throwable e) {
                            // If the callable throws, for example when the image load fails, JS
                            // is answered as for a missing bitmap and WXOpenActivity is not opened.
                            getWebView().hideLoading();
                            getWebView().showToast("下载二维码图片失败，请手动截图");
                            function.onCallBack(getCommonSuccessRes());
                        }
                        @Override
                        public void onComplete() {
                            // Runs on the main thread only after call has returned normally.
                            NavigationComponent navigationComponent = new NavigationComponent(getContext());
                            getWebView().hideLoading();
                            navigationComponent.readyGo(WXOpenActivity.class);
                        }
                    });
        }catch(Exception e){
            // Catches only failures during setup, such as a null web view at showLoading.
            // Exceptions thrown inside the callable go to onError instead.
            e.printStackTrace();
        }
    }

}
