/*
 * Loads an image from a URL or a local file path into an ImageView with Glide, showing a
 * placeholder while it loads and a fallback on error. The two short overloads pass the shared
 * default drawable for both, and differ only in choosing the plain option set or the
 * GlideRoundTransform one. The full overload does the work and does nothing when context is null.
 */
package com.dornemex.mobile.healthmanagement.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.widget.GlideRoundTransform;

import java.io.File;

public class GlideUtil {
    public static final int DEFAULT_IMG = R.mipmap.img_default;;
    public static final int DEFAULT_PH_IMG = R.mipmap.img_default;

    public static void initImg(Context context, String pic, ImageView iv){
        initImg(context,pic,iv,false, DEFAULT_IMG, DEFAULT_PH_IMG);

    }
    public static void initRoundImg(Context context, String pic, ImageView iv){
        initImg(context,pic,iv,true, + DEFAULT_IMG, DEFAULT_PH_IMG);
    }

    public static void initImg(Context context, String pic, ImageView iv, boolean isRound, int img, int ph_img) {
        if (context != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(img)
                    .error(ph_img);

            RequestOptions opt = new RequestOptions()
                    .centerCrop(); //加载成矩形

            RequestOptions ropts = RequestOptions.bitmapTransform(new GlideRoundTransform(context))
                    .skipMemoryCache(false)
                    .dontAnimate()
                    .placeholder(img)
                    .error(ph_img);




            RequestManager glide = null;
            // An Activity context is bound through the Activity overload unless the Activity is
            // finishing, in which case the plain Context overload is used.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                if (activity.isFinishing()) {
                    glide = Glide.with(context);
                } else {
                    glide = Glide.with(activity);
                }
            } else {
                glide = Glide.with(context);
            }
            RequestOptions opt1;
            // 非网络地址按本地文件加载
            Object source = pic;
            // Only an "http" prefix marks a remote address, and that also covers "https". A path
            // such as "/storage/a.jpg" is wrapped in a File, while a null pic reaches Glide
            // unchanged.
            if (pic != null && !pic.startsWith("http")) {
                source = new File(pic);
            }
                opt1 = (!isRound)?options:ropts;

            glide.load(source).apply(opt1).into(iv);

        }
    }

}
