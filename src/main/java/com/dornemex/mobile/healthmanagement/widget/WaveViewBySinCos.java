/*
 * Draws one full sine period across the view's width as a stroked line, shifted by a phase that a
 * repeating animator moves from 0 to 2π every PERIOD milliseconds. startAnimationDelay cancels any
 * running animator before it makes a new one. Each animator frame stores the phase and asks for a
 * redraw, which onDraw turns into a new path. Detaching the view stops the animator, so the
 * endless repeat ends with the view.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * A sine wave across the view that moves sideways while the animation runs.
 */
public class WaveViewBySinCos extends View {

    private static final long PERIOD = 2000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    private float phase;

    public WaveViewBySinCos(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 2 dp stroke, turned into pixels with the screen density.
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    public void startAnimation() {
        startAnimationDelay(0);
    }

    public void startAnimationDelay(int delay) {
        stopAnimation();
        // The phase runs linearly from 0 to 2π and repeats without end. As it grows, the wave
        // slides toward x = 0 by one full view width per period.
        animator = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        animator.setDuration(PERIOD);
        animator.setStartDelay(delay);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        // The peaks reach 80% of the way from the centre line to the top and bottom edges.
        float amplitude = middle * 0.8f;
        path.reset();
        for (int x = 0; x <= getWidth(); x++) {
            // With width 400 and phase 0, x = 100 gives sin(π/2), so y = middle + amplitude.
            // Math.max keeps the divisor at least 1 while the view has no width yet.
            float y = (float) (middle + amplitude * Math.sin(2 * Math.PI * x / Math.max(1, getWidth()) + phase));
            if (x == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        canvas.drawPath(path, paint);
    }
}
