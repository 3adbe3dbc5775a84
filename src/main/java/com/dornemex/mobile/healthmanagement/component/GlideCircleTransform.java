/*
 * Glide transformation that crops an image to a circle and strokes a coloured ring on its edge,
 * with the ring width given in dp. Glide calls transform, which delegates to the private
 * circleCrop; that method crops first and then draws the ring onto the cropped bitmap.
 */
package com.dornemex.mobile.healthmanagement.component;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class GlideCircleTransform extends CircleCrop {

    private Paint mBorderPaint;
    private float mBorderWidth;


    /**
     * @param mBorderWidth 边框宽度
     * @param mBorderColor 边框颜色
     */
    public GlideCircleTransform(int mBorderWidth, int mBorderColor) {
        // Converts the dp width to pixels with the system display density. For example, a width of
        // 2 at density 3.0 gives a 6 px stroke.
        this.mBorderWidth = Resources.getSystem().getDisplayMetrics().density * mBorderWidth;
        mBorderPaint = new Paint();
        mBorderPaint.setDither(true);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setColor(mBorderColor);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(this.mBorderWidth);
    }

    private Bitmap circleCrop(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
        if (source == null) return null;

        Bitmap result = TransformationUtils.circleCrop(pool, source, outWidth, outHeight);
        float radius = Math.min(result.getWidth(), result.getHeight()) / 2f;

        Canvas canvas = new Canvas(result);
        if (mBorderPaint != null && mBorderWidth > 0) {
            // A stroke is centred on its path, so the radius is reduced by half the width to keep
            // the ring inside the bitmap. For a 100 px result with a 6 px border, the circle is
            // drawn at radius 47 and the stroke covers 44 to 50.
            canvas.drawCircle(radius, radius, radius - mBorderWidth / 2, mBorderPaint);
        }
        return result;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // This path returns a circle crop with the border drawn on it.
        return circleCrop(pool, toTransform, outWidth, outHeight);
    }
}
