/*
 * As an ImageGetter for Html.fromHtml, it returns a LevelListDrawable at once and starts a Glide
 * bitmap load. Level 0 of the drawable is a light grey box as wide as the editor's imageWidth and
 * half as high. When the bitmap arrives it becomes level 1, and the bounds are rescaled to the
 * editor width with the bitmap's aspect ratio. Every ImageSpan holding this drawable is then set
 * again at its own range, so the editor lays out the text for the new height.
 */
package com.dornemex.mobile.healthmanagement.widget.rtx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.style.ImageSpan;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Images of HTML loaded into a RichEditText: each shows as a grey box at first, and as the
 * picture, scaled to the editor's width, once Glide has it.
 */
public class RichEditImageGetter implements android.text.Html.ImageGetter {

    private final Context context;
    private final RichEditText richEditText;

    public RichEditImageGetter(Context context, RichEditText richEditText) {
        this.context = context;
        this.richEditText = richEditText;
    }

    @Override
    public Drawable getDrawable(String source) {
        final LevelListDrawable drawable = new LevelListDrawable();
        int width = richEditText.imageWidth();
        drawable.addLevel(0, 0, new ColorDrawable(Color.LTGRAY));
        drawable.setBounds(0, 0, width, width / 2);
        Glide.with(context).asBitmap().load(source).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, Transition<? super Bitmap> transition) {
                int imageWidth = richEditText.imageWidth();
                drawable.addLevel(1, 1, new BitmapDrawable(context.getResources(), bitmap));
                // A 1000 × 500 bitmap in a 600 px wide editor gives 600 × 300. Math.max keeps a
                // zero bitmap width from dividing by zero.
                drawable.setBounds(0, 0, imageWidth, imageWidth * bitmap.getHeight() / Math.max(1, bitmap.getWidth()));
                drawable.setLevel(1);
                Editable text = richEditText.getText();
                for (ImageSpan span : text.getSpans(0, text.length(), ImageSpan.class)) {
                    // Compared by identity, because this drawable object is the one Html.fromHtml
                    // put into the span.
                    if (span.getDrawable() == drawable) {
                        text.setSpan(span, text.getSpanStart(span), text.getSpanEnd(span), text.getSpanFlags(span));
                    }
                }
            }
        });
        return drawable;
    }
}
