/*
 * Draws up to five avatars fetched from URLs as overlapping round icons, aligned to the right
 * edge. setUrls cancels any running load, clears the list and starts one Glide load per URL,
 * chained with concat, so each result is appended to drawables in URL order. onMeasure fixes a
 * square icon size from the padded height. onDraw turns each stored drawable into a round bitmap
 * of that size and draws the icons from right to left. The icon size is read both when loading and
 * when drawing, so whether measurement has happened before setUrls runs affects the loaded image
 * size.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.consultation.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.ListUtils;
import com.dornemex.mobile.healthmanagement.utils.UIUtils;

import io.reactivex.Observable;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 将系统的头像成成圆形快照
 */
public class ConsultationMemberIconSnapshotView extends View {
    /**
     * 加载头像
     */
    private DisposableObserver disposableObserver;
    int paddingStart;
    int paddingBottom;
    int paddingEnd;
    int paddingTop;
    int iconHeight;
    int iconWidth;
    /**
     * Filled asynchronously by the load observer and read by onDraw; it is cleared at the start of
     * each setUrls.
     */
    private List<Drawable> drawables = new ArrayList<>();

    public ConsultationMemberIconSnapshotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        paddingStart = getPaddingStart();
        paddingBottom = getPaddingBottom();
        paddingEnd = getPaddingEnd();
        paddingTop = getPaddingTop();
        // Icons are square, with a side equal to the measured height minus the top and bottom
        // padding, e.g. 48 - 4 - 4 = 40 pixels.
        iconHeight = getMeasuredHeight() - paddingTop - paddingBottom;
        iconWidth = iconHeight;
    }


    /**
     * @param urls 图片联网地址
     */
    public void setUrls(List<String> urls) {
        // Old avatars are dropped at once. An empty or null list leaves the view blank after the
        // invalidate below.
        // Stops the previous load so that late results from an old list are not appended to
        // the new one.
        if (disposableObserver != null && !disposableObserver.isDisposed()) {
            disposableObserver.dispose();
        }
        drawables.clear();
        if (ListUtils.isNotEmpty(urls)) {
            List<Observable<Drawable>> observables = new ArrayList();
            for (int i = 0; i < urls.size(); i++) {
                // Only the first five URLs are loaded; the rest are ignored.
                if (i < 5) {
                    observables.add(loadIcon(urls.get(i)));
                }
            }
            disposableObserver = new DisposableObserver<Drawable>() {
                @Override
                public void onNext(Drawable drawable) {
                    // Adds the drawable without redrawing; the view refreshes once the stream
                    // ends.
                    drawables.add(drawable);
                }

                @Override
                public void onError(Throwable e) {
                    // A failed stream still redraws, showing whatever icons arrived before the
                    // failure.
                    invalidate();
                }

                @Override
                public void onComplete() {
                    invalidate();
                }
            };
            // concat subscribes to each load only after the previous one completes, so drawables
            // stays in URL order even when a later image would finish sooner.
            Observable.concat(observables).subscribe(disposableObserver);
        }
        invalidate();
    }


    private Observable<Drawable> loadIcon(String url) {
        // Each emitter sends one drawable and then completes, which lets concat move on to the
        // next URL. On a failed load, the error drawable set in the options is sent in place of
        // the avatar.
        return Observable.create(e -> {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.icon_head_man)
                    .error(R.mipmap.icon_head_man);
            // The load is sized from iconWidth and iconHeight as they are when setUrls runs, or
            // at original size if the view has not been measured yet.
            Glide.with(getContext()).load(url).apply(requestOptions).into(new SimpleTarget<Drawable>(
                    iconWidth > 0 ? iconWidth : Target.SIZE_ORIGINAL,
                    iconHeight > 0 ? iconHeight : Target.SIZE_ORIGINAL) {
                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    e.onNext(errorDrawable);
                    e.onComplete();
                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    e.onNext(resource);
                    e.onComplete();
                }
            });
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The overlap step is 8dp converted to pixels for the current screen density.
        int margin = UIUtils.dp2px(8);
        if (drawables == null || drawables.size() == 0) {
            return;
        }
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        // The first icon sits flush with the right edge, and each following icon moves left by the
        // icon width minus the margin, so neighbours overlap by the margin. With a 300-pixel
        // width, 40-pixel icons and a 16-pixel margin, the icons start at 260, 236 and 212.
        int left = getMeasuredWidth() - iconWidth;
        for (Drawable drawable : drawables) {
            // A new round bitmap is built for every icon on every draw.
            canvas.drawBitmap(drawableToBitmap(drawable, iconWidth, iconHeight), left, paddingTop, paint);
            left = left - iconWidth + margin;
        }
    }

    public static Bitmap drawableToBitmap(Drawable drawable, int width, int height) {
        // A drawable that reports any transparency gets a bitmap with an alpha channel; an opaque
        // one uses the smaller RGB_565 format.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        final Rect rect = new Rect(0, 0, width, height);
        // The drawable is stretched to the full width and height, whatever its own aspect ratio.
        drawable.setBounds(rect);
        drawable.draw(canvas);
        return ConsultationMemberIconSnapshotView.makeRoundCorner(bitmap);
    }

    /**
     * Crops a bitmap to a centred round shape on a transparent background and outlines it in
     * white. The shape is the largest centred square with a corner radius of half its side: for a
     * 100 x 60 bitmap, that is the rect from (20, 0) to (80, 60) with radius 30, which is a
     * circle.
     */
    public static Bitmap makeRoundCorner(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int l = 0, t = 0, r = width, b = height;
        // The integer division happens before the conversion to float, so an odd side loses the
        // half; for example, 61 gives 30.
        float roundPx = height / 2;
        if (width > height) {
            l = (width - height) / 2;
            t = 0;
            r = l + height;
            b = height;
            roundPx = height / 2;
        } else if (height > width) {
            l = 0;
            t = (height - width) / 2;
            r = width;
            b = t + width;
            roundPx = width / 2;
        }
        Bitmap roundBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(roundBitmap);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);// 设置画笔无锯齿
        paint.setColor(Color.WHITE); // 白色背景
        Rect rect = new Rect(l, t, r, b);
        // 以下有两种方法画圆,drawRounRect和drawCircle
        RectF rectF = new RectF(rect);
        // The canvas starts fully transparent, so pixels outside the round shape stay clear.
        canvas.drawARGB(0, 0, 0, 0); // 填充整个Canvas
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);// 画圆角矩形，roundPx相当于透明区域大小
        // SRC_IN keeps the source only where the round shape was already painted, so the next draw
        // is clipped to that shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, rect, rect, paint); // 关键代码,使新画布按照原图和rect的交叉部分作图
        Paint paint1 = new Paint();
        paint1.setStrokeWidth(UIUtils.dp2px(1));
        paint1.setColor(Color.WHITE);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setAntiAlias(true);
        // The 1dp white ring is centred on the bitmap with a radius of half the width, and it is
        // drawn with a separate paint that has no SRC_IN mode, so it lands on top of the clipped
        // image.
        canvas.drawCircle(width / 2, height / 2, width / 2, paint1);
        return roundBitmap;
    }
}
