/*
 * Image view whose setImageUrl loads a URL through GlideUtil, using a round flag and a fallback
 * resource read from XML attributes at construction.
 */
package com.dornemex.mobile.healthmanagement.model.dataBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.GlideUtil;

public class ImageDataBindingView extends AppCompatImageView {
    private boolean isRound = false;
    private int errorImg;

    public ImageDataBindingView(Context context) {
        this(context, null);
    }

    public ImageDataBindingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageDataBindingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attributes, isRound stays false and errorImg stays 0.
        if (attrs == null) return;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageDataBindingView);
        // Reads styleable index 1 as the round flag (default false) and index 0 as a resource id
        // (default R.mipmap.img_default); recycle releases the TypedArray once both are read.
        isRound = typedArray.getBoolean(1, false);
        errorImg = typedArray.getResourceId(0, R.mipmap.img_default);
        typedArray.recycle();
    }

    public void setImageUrl(String url) {
        // errorImg fills both resource arguments.
        GlideUtil.initImg(getContext(), url, this, isRound, errorImg, errorImg);
    }
}
