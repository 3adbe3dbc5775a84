/*
 * Retries a failed Glide image load by downloading the image file again in the background and,
 * once a file arrives, loading it into the same ImageView with the same options. onLoadFailed
 * starts that retry and returns false, so Glide still applies its own failure handling and the
 * retried image replaces it later. The download runs on an IO thread, results come back on the
 * main thread, and errors resubscribe through RetryWithDelay. Both steps share the four
 * constructor values and return early if any of them is null.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.img;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.dornemex.mobile.healthmanagement.utils.RetryWithDelay;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

public class GlideImgRequestListener implements RequestListener<Drawable> {

    private Context mContext;
    private ImageView mImageView;
    private String mImgUrl;
    private RequestOptions mOptions;

    public GlideImgRequestListener(Context context, String url, ImageView imageView, RequestOptions options) {
        mContext = context;
        mImgUrl = url;
        mOptions = options;
        mImageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        System.out.println("onLoadFailed Thread = " + Thread.currentThread().getId());
        reloadImg();
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

        // Returning false lets Glide put the loaded drawable into the target as usual.
        return false;
    }

    private void reloadImg() {
        if (mContext == null || mImgUrl == null || mOptions == null || mImageView == null) {
            return;
        }
        // futureTarget.get() blocks until the download finishes or fails, which is why
        // subscription happens on Schedulers.io(); a null file is turned into an error so it is
        // retried like any other failure.
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                try {
                    System.out.println("call Thread = " + Thread.currentThread().getId());

                    FutureTarget<File> futureTarget = Glide.with(mContext)
                            .downloadOnly()
                            .load(mImgUrl)
                            .submit();
                    File cacheFile = futureTarget.get();
                    if (cacheFile != null) {
                        emitter.onNext(cacheFile);
                    } else {
                        emitter.onError(new Exception());
                    }
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .retryWhen(new RetryWithDelay(5, 3000))
                .subscribe(new DisposableObserver<File>() {
                    @Override
                    public void onNext(File file) {
                        loadImg(file);
                    }

                    // Errors that outlast the retries end here and are dropped, leaving whatever
                    // Glide already put in the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Loads the cached file without attaching this listener, so a failure here does not start
     * another reload.
     */
    private void loadImg(File file) {
        if (mContext == null || mImgUrl == null || mOptions == null || mImageView == null) {
            return;
        }
        Glide.with(mContext)
                .load(file)
                .apply(mOptions)
                .into(mImageView);
    }
}
