/*
 * Draws a row of round dots and paints the one at currentPosition in the select color. Radius and
 * gap are set once in init from dp values, and both onMeasure and onDraw size the row with
 * getTotalWidth. Setters change state and redraw; setPointSize also requests a new layout because
 * the dot count sets the width.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    public IndicatorView(Context context) {
        super(context);
        init(context);
    }

    public IndicatorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private int DEFAULT_PADDING = 5;

    private float DEFAULT_RADIUS = 2.5f;

    private float radius;
    private int pointPadding;
    private int pointSize = 0;
    private int currentPosition = 0;

    private String selectColor = "#888888";
    private String unSelectColor = "#dddddd";

    Paint selectPaint = new Paint();
    Paint unSelectPaint = new Paint();

    /**
     * Converts the dp defaults with the system density, e.g. at density 2 the radius becomes 5 and
     * the gap 10.
     */
    private void init(Context context) {

        selectPaint.setColor(Color.parseColor(selectColor));
        selectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        selectPaint.setAntiAlias(true);

        unSelectPaint.setColor(Color.parseColor(unSelectColor));
        unSelectPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        unSelectPaint.setAntiAlias(true);

        radius = dp2px(DEFAULT_RADIUS);
        pointPadding = dp2px(DEFAULT_PADDING);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // The parent's mode is kept, paired with the row's own size, which View.onMeasure returns
        // as is for EXACTLY and AT_MOST.
        float totalWidth = getTotalWidth(pointSize);
        float totalHeight = radius * 2;

        super.onMeasure(
                MeasureSpec.makeMeasureSpec((int) totalWidth, widthMode),
                MeasureSpec.makeMeasureSpec((int) totalHeight, heightMode)
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int viewTotalWidth = getMeasuredWidth();
        int viewTotalHeight = getMeasuredHeight();

        int pointViewTotalWidth = (int) this.getTotalWidth(pointSize);
        int pointViewTotalHeight = 0;

        // Integer halves center the row, e.g. width 100 and a 50-pixel row give startX 25; startY
        // is half the view height, so the dots sit on the vertical center.
        float startX = viewTotalWidth / 2 - pointViewTotalWidth / 2;
        float startY = (viewTotalHeight - pointViewTotalHeight) / 2;

        for (int i = 0; i < pointSize; i++) {
            // Each dot steps by its diameter plus the gap; with radius 5 and gap 10 the centers
            // fall at 30, 50 and 70.
            float pointStartX = startX + (radius * 2 + pointPadding) * i;
            float x = pointStartX + radius;
            float y = startY;
            // A position outside 0 to pointSize - 1 matches no index, so every dot is drawn
            // unselected.
            Paint pointPaint = i == currentPosition ? selectPaint : unSelectPaint;
            canvas.drawCircle(x, y, radius, pointPaint);
        }
    }

    public float getTotalWidth(int pointSize) {
        // Three dots with radius 5 and gap 10 give 30 + 20 = 50; zero dots give 0.
        return pointSize * (radius * 2) + (pointSize > 0 ? (pointSize - 1) * pointPadding : 0);
    }

    public void setUnSelectColor(String unSelectColor) {
        this.unSelectColor = unSelectColor;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, before
        // any state is redrawn.
        unSelectPaint.setColor(Color.parseColor(unSelectColor));
        this.invalidate();
    }

    public void setSelectColor(String selectColor) {
        this.selectColor = selectColor;
        selectPaint.setColor(Color.parseColor(selectColor));
        this.invalidate();
    }

    public void setPointSize(int pointSize) {
        this.pointSize = pointSize;
        this.requestLayout();
        this.invalidate();
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
        this.invalidate();
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel.
        return (int) (dp * DENSITY + 0.5f);
    }

    public static int px2dip(float px) {
        return (int) (px / DENSITY + 0.5f);
    }
}
