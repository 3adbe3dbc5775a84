/*
 * A Glide bitmap transformation that center-crops to the requested size, then rounds the corners
 * by a radius fixed in pixels at construction. equals, hashCode and updateDiskCacheKey let
 * transforms with the same radius share cache entries.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to its target and rounds its corners by 4dp.
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final byte[] ID_BYTES = GlideRoundTransform.class.getName().getBytes(Charset.forName("UTF-8"));

    private final int radius;

    public GlideRoundTransform(Context context) {
        // Converts 4dp to pixels: at density 2.75, this is round(11.0) = 11.
        radius = Math.round(4 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first, so the rounded corners fall on the final edges.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID_BYTES.length * 31 + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The class name plus the radius form the disk cache key, so a transform with a different
        // radius never reuses another's cached bitmap.
        messageDigest.update(ID_BYTES);
        messageDigest.update(String.valueOf(radius).getBytes(Charset.forName("UTF-8")));
    }
}
