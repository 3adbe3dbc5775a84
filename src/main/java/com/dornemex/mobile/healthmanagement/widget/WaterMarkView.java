/*
 * Draws the text pair on a grid that still covers the view after rotation. The canvas is turned
 * around the view's centre, and the grid extends by half the diagonal beyond every edge, so no
 * corner is left bare. setText stores the strings and redraws; with no text, nothing is drawn.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Covers its area with a faint watermark: two lines of text repeated in rows, tilted by -30
 * degrees. It does not take touches.
 */
public class WaterMarkView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private String subText;

    public WaterMarkView(Context context) {
        super(context);
    }

    public WaterMarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    protected void init(Context context) {
        // Sets the paint's colour and a 14sp text size, scaled by the user's font setting.
        paint.setColor(Color.parseColor("#14000000"));
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setText(String text, String subText) {
        this.text = text;
        this.subText = subText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text == null) {
            return;
        }
        float lineHeight = paint.getTextSize() * 1.5f;
        // A cell is as wide as the wider of the two lines plus 60% for the gap, and rows repeat
        // every five line heights.
        float cellWidth = Math.max(paint.measureText(text), subText == null ? 0 : paint.measureText(subText)) * 1.6f;
        float cellHeight = lineHeight * 5;
        // Half the diagonal is the farthest any corner lies from the centre, so starting the grid
        // that far out covers the rotated view; 1080×1920 gives 2202.
        int diagonal = (int) Math.hypot(getWidth(), getHeight());
        canvas.save();
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        for (float y = -diagonal / 2f; y < getHeight() + diagonal / 2f; y += cellHeight) {
            for (float x = -diagonal / 2f; x < getWidth() + diagonal / 2f; x += cellWidth) {
                canvas.drawText(text, x, y, paint);
                if (subText != null) {
                    canvas.drawText(subText, x, y + lineHeight, paint);
                }
            }
        }
        // Restoring undoes the rotation for anything drawn after this view.
        canvas.restore();
    }
}
