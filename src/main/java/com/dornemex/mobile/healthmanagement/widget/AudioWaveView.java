/*
 * Keeps a shared list of amplitudes that other code fills. While started, a runnable posted on the
 * view invalidates it every FRAME_MS, so onDraw repaints from the list. startView and stopView
 * turn this loop on and off. setPause keeps the loop scheduled but skips the redraw, and detaching
 * from the window stops the loop.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dornemex.mobile.healthmanagement.doctor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Draws the recorded amplitudes in getRecList() as a waveform, one vertical line per value from
 * the left, redrawn every FRAME_MS while started and not paused. The recorder or player fills the
 * list.
 */
public class AudioWaveView extends View {

    private static final long FRAME_MS = 40;

    /**
     * The list is synchronized because writers can add values while onDraw reads; onDraw also
     * holds its lock for the whole loop, so the size can't change mid-draw.
     */
    private final List<Short> recList = Collections.synchronizedList(new ArrayList<Short>());
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean running;
    private boolean pause;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (running) {
                if (!pause) {
                    invalidate();
                }
                // The runnable reschedules itself even while paused, so unpausing needs no
                // restart; stopView ends the chain by clearing running and removing the pending
                // post.
                postDelayed(this, FRAME_MS);
            }
        }
    };

    public AudioWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        paint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public List<Short> getRecList() {
        return recList;
    }

    public void setPause(boolean pause) {
        this.pause = pause;
    }

    public void startView() {
        // This guard keeps a second call from starting a second frame loop.
        if (!running) {
            running = true;
            post(frame);
        }
    }

    public void stopView() {
        running = false;
        removeCallbacks(frame);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopView();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float middle = getHeight() / 2f;
        // Lines sit two stroke widths apart: at density 3, a 3px line every 6px. Values past the
        // view's width are not drawn.
        float step = paint.getStrokeWidth() * 2;
        synchronized (recList) {
            for (int i = 0; i < recList.size() && i * step < getWidth(); i++) {
                // Scales the absolute value to half the height: 16384 in a 200px view gives about
                // 50px on each side of the middle. The minimum of 1px keeps silence visible.
                float half = Math.max(1, Math.abs(recList.get(i)) * middle / Short.MAX_VALUE);
                canvas.drawLine(i * step, middle - half, i * step, middle + half, paint);
            }
        }
    }
}
