/*
 * A NestedScrollView whose top padding is an uncovered area above its child content: it tracks
 * where the child's top edge sits as the view scrolls and reports how much of that padding is
 * still visible as a percentage. Touches that land above that edge are not passed on to the child;
 * they are reported as outside touches instead.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.prescription.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CoverScrollView extends NestedScrollView {

    private OnTouchOutsideListener onTouchOutsideListener;

    /**
     * Y position of the child's top edge in this view's coordinates; it starts at the top padding,
     * before any scroll.
     */
    private int mChildTopY;

    private OnCoverScrollListener onCoverScrollListener;

    public CoverScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mChildTopY = getPaddingTop();
        setOnScrollChangeListener(new OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // For example, top padding 200 and scrollY 50 give 150, so percent = 150 * 100 /
                // 200 = 75.
                mChildTopY = getPaddingTop() - scrollY;
                // Skips the percentage when there is no top padding, which would otherwise be a
                // division by zero.
                if(getPaddingTop() != 0) {
                    int percent = (mChildTopY * 100) / getPaddingTop();
                    //percent[0,100]
                    if (onCoverScrollListener != null && mChildTopY > 0) {
                        onCoverScrollListener.onCoverScroll(percent);
                    }
                }
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no child there is no edge to test, so events dispatch normally.
        if (getChildCount() == 0) {
            return super.dispatchTouchEvent(ev);
        }
        // Each event above the child's edge calls the listener and returns false. The event is not
        // consumed, so this view does not take the rest of a gesture that started there.
        if (ev.getY() < mChildTopY) {
            if (onTouchOutsideListener != null) {
                onTouchOutsideListener.onTouchOutside();
            }
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    public void setOnTouchOutsideListener(OnTouchOutsideListener onTouchOutsideListener) {
        this.onTouchOutsideListener = onTouchOutsideListener;
    }

    public interface OnTouchOutsideListener {
        void onTouchOutside();
    }

    public void setOnCoverScrollListener(OnCoverScrollListener onCoverScrollListener) {
        this.onCoverScrollListener = onCoverScrollListener;
    }

    public interface OnCoverScrollListener {
        void onCoverScroll(int percent);
    }
}
