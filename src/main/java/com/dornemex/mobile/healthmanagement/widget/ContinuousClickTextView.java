/*
 * Counts taps in a row inside its own click listener and calls the listener when the count reaches
 * CLICK_COUNT, then starts over.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * TextView that reports CLICK_COUNT taps in a row, each within CLICK_INTERVAL ms of the last.
 */
public class ContinuousClickTextView extends AppCompatTextView {

    private static final int CLICK_COUNT = 5;
    private static final long CLICK_INTERVAL = 500;

    private OnContinuousClickListener listener;
    private int clickCount;
    private long lastClickTime;

    public ContinuousClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            long now = SystemClock.uptimeMillis();
            // A gap longer than CLICK_INTERVAL starts a new run at 1. Taps at 0, 400, 800, 1200
            // and 1600 ms fire on the fifth tap, while a 600 ms gap resets the count.
            clickCount = now - lastClickTime <= CLICK_INTERVAL ? clickCount + 1 : 1;
            lastClickTime = now;
            if (clickCount == CLICK_COUNT) {
                // Resetting to 0 makes a sixth quick tap start a new run.
                clickCount = 0;
                if (listener != null) {
                    listener.onContinuousClick();
                }
            }
        });
    }

    public void setOnContinuousClickListener(OnContinuousClickListener listener) {
        this.listener = listener;
    }

    public interface OnContinuousClickListener {
        void onContinuousClick();
    }
}
