/*
 * Draws a popup background: a rounded rectangle with a thin border and a triangular arrow centered
 * under it, pointing down. Sizes and colors are fixed in init from dp values, and the arrow's
 * height is also set as bottom padding. onMeasure keeps the total height at least the minimum
 * content height plus the arrow.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * 带底部三角箭头的弹出框背景
 */

public class PopBackgroundView extends View {

    //三角形高度
    private int mTrangleHeight;
    //三角形宽度
    private int mTrangleWidth;
    //内容最小高度
    private int mContentMinHeight;

    // 边框宽度
    private int mStrokeWidth;
    // 整体背景颜色
    private int mSoildColor;
    // 边框颜色
    private int mStrokeColor;
    // 边角半径
    private int mRadius;
    /**
     * Both paints are created once in init and reused on every draw; the fill paint covers areas
     * and the stroke paint draws the border.
     */
    Paint soildPaint;
    Paint strokePaint;

    public PopBackgroundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        mTrangleHeight = dip2px(context, 8);
        mTrangleWidth = dip2px(context, 16);
        mContentMinHeight = dip2px(context, 48);
        mStrokeWidth = dip2px(context, 0.5f);
        mSoildColor = Color.parseColor("#ffffff");
        mStrokeColor = Color.parseColor("#bbbbbb");
        mRadius = dip2px(context, 4);
        this.setPadding(0, 0, 0, mTrangleHeight);
        strokePaint = new Paint();
        strokePaint.setStrokeWidth(mStrokeWidth);
        strokePaint.setColor(mStrokeColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        soildPaint = new Paint();
        soildPaint.setColor(mSoildColor);
        soildPaint.setStrokeWidth(mStrokeWidth);
        soildPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        soildPaint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Colors are reapplied from the fields before each draw.
        strokePaint.setColor(mStrokeColor);
        soildPaint.setColor(mSoildColor);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        RectF rect = new RectF();
        rect.left = 0;
        rect.right = getMeasuredWidth();
        rect.top = 0;
        // The rectangle stops above the arrow strip, leaving the full arrow height below it.
        rect.bottom = getMeasuredHeight() - mTrangleHeight;
        canvas.drawRoundRect(rect, mRadius, mRadius, soildPaint);
        canvas.drawRoundRect(rect, mRadius, mRadius, strokePaint);


        // At density 2 and width 200 the arrow is 32 wide, so its base runs from x 84 to 116 at
        // the rectangle's bottom and its tip sits at x 100 on the view's bottom edge.
        int leftX = getMeasuredWidth() / 2 - mTrangleWidth / 2;
        int rightX = mTrangleWidth + leftX;
        int leftBottomY = getMeasuredHeight() - mTrangleHeight;
        int centerBottonY = getMeasuredHeight();
        Point point1 = new Point(leftX, leftBottomY);
        Point point2 = new Point(rightX, leftBottomY);
        Point point3 = new Point(leftX + mTrangleWidth / 2, centerBottonY);
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(point1.x, point1.y);// 此点为多边形的起点
        path.lineTo(point2.x, point2.y);
        path.lineTo(point3.x, point3.y);
        path.lineTo(point1.x, point1.y);
        path.close(); // 使这些点构成封闭的多边形
        canvas.drawPath(path, soildPaint);
        // Drawn with the fill paint, this covers the rectangle's border along the arrow's base so
        // box and arrow share one outline; only the two slanted sides get the border.
        canvas.drawLine(point1.x, point1.y, point2.x, point2.y, soildPaint);
        canvas.drawLine(point1.x, point1.y, point3.x, point3.y, strokePaint);
        canvas.drawLine(point2.x, point2.y, point3.x, point3.y, strokePaint);


        super.onDraw(canvas);
    }

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel, e.g. 0.5 dp at density 2 gives 1.
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * getMeasuredHeight is the result of the previous pass and is 0 on the first, so the first
     * pass always asks for the minimum; at density 2 that is 96 + 16 = 112, with the parent's mode
     * kept.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 内容自适应
        if (getMeasuredHeight() < mContentMinHeight + mTrangleHeight) {
            int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(mContentMinHeight + mTrangleHeight, modeHeight));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


}
