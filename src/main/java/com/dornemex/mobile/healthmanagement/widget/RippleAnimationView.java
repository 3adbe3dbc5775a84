/*
 * One ValueAnimator loops progress from 0 to 1 every DURATION ms and invalidates the view on each
 * frame, and onDraw derives every ring from that single value. Nothing is drawn until
 * startRippleAnimation runs. Detaching cancels the animator and drops it, so a later start builds
 * a new one.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.dornemex.mobile.healthmanagement.doctor.R;

/**
 * Rings that grow from the centre and fade out, RIPPLE_COUNT at a time, repeating.
 */
public class RippleAnimationView extends View {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 3000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public RippleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
    }

    public void startRippleAnimation() {
        if (animator != null) {
            // A second call keeps the running animator instead of adding another.
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Rings are spaced a third of a cycle apart. At progress 0.5 the fractions are 0.5,
            // 0.83 and 0.17, giving radii at 50%, 83% and 17% of the maximum, with alpha 127, 42
            // and 212.
            float fraction = (progress + (float) i / RIPPLE_COUNT) % 1f;
            paint.setAlpha((int) (255 * (1 - fraction)));
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * fraction, paint);
        }
    }
}
