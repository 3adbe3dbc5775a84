/*
 * Shows a small badge reading "1" that flies along a curved arc from one point to another over two
 * seconds and then removes itself from its parent. The View overload turns two views into window
 * points and passes them to the Point overload. That overload builds the arc's control point,
 * drives BezierEvaluator through a ValueAnimator and moves the view on every frame. The caller
 * must add the view to a ViewGroup before starting, because the end listener casts getParent() and
 * removes the view from it.
 */
package com.dornemex.mobile.healthmanagement.widget.Anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Point;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.utils.DisplayUtils;

/**
 * 加入标签动画
 */

public class AddCartView extends AppCompatTextView {
    private Context mContext;
    /**
     * Used as sp by setTextSize, and also as a dp value in slideToPosition, where half of it in
     * pixels offsets the start point.
     */
    private int textSize = 12;

    public AddCartView(Context context) {
        super(context);
        initView(context);
    }

    public AddCartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AddCartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * All three constructors end here, so every instance gets wrap-content params, centred white
     * text and the fixed label "1".
     */
    private void initView(Context context) {
        mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setBackgroundResource(R.drawable.bg_badge_medium_shape);
        setGravity(Gravity.CENTER);
        setTextColor(getResources().getColor(R.color.white));
        setTextSize(textSize);
        setText("1");
    }

    /**
     * The start point is the horizontal centre of the start view, raised by half the text size in
     * pixels. The end point is the centre of the end view's top edge. Both come from
     * getLocationInWindow, so they are window coordinates, and they are later applied with setX
     * and setY.
     */
    public void slideToPosition(View start,View end){
        int[] location_start = new int[2];
        int[] location_end = new int[2];
        start.getLocationInWindow(location_start);
        end.getLocationInWindow(location_end);
        int width_start = start.getWidth();
        int width_end = end.getWidth();
        int height_text = DisplayUtils.dip2px(mContext,textSize) / 2;
        slideToPosition(new Point(location_start[0] + width_start / 2,location_start[1] - height_text),new Point(location_end[0] + width_end/2,location_end[1]));
    }

    public void slideToPosition (Point start, Point end) {
        // The control point sits midway in x and 100dp above the start. For example, start
        // (100,150), end (500,900) and 100dp = 300px give x 300 and y -150, which the clamp below
        // raises to 0.
        int controllX = (start.x + end.x) / 2;
        int controllY = start.y - DisplayUtils.dip2px(mContext,100);
        if (controllY < 0) {
            controllY = 0;
        }

        // 计算控制点
        final Point controll = new Point(controllX,controllY);
        // Controll Point
        // 根据起点，结束点，和控制点计算轨迹
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierEvaluator(controll),start,end);
        valueAnimator.setDuration(2000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The evaluator returns a new Point on each frame, and it becomes the view's
                // position within its parent.
                Point point = (Point) animation.getAnimatedValue();
                AddCartView.this.setX(point.x);
                AddCartView.this.setY(point.y);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ((ViewGroup)AddCartView.this.getParent()).removeView(AddCartView.this);
            }
        });
        // Linear timing passes elapsed time straight through as the Bezier fraction.
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.start();
    }

}
