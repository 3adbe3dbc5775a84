/*
 * Shows a list as a vertical wheel whose centre row is the current position, with up to three rows
 * drawn above and below it. A vertical drag adds to offset, which shifts every drawn row. Whenever
 * offset holds at least one whole row height, the position moves by that many rows through
 * setCurrentPosition, which zeroes offset and tells the listener only when the position really
 * changes. Lifting or cancelling the touch sets offset back to 0, so the rows settle on the
 * centre.
 */
package com.dornemex.mobile.healthmanagement.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items, drawn with toString(). The centre row is the selection; dragging moves
 * it row by row, and each change of the selected row is reported to the listener.
 */
public class WheelPicker<T> extends View {

    private static final int VISIBLE_ROWS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> dataList = new ArrayList<>();
    private int currentPosition;
    private float offset;
    private float lastY;
    private OnWheelChangeListener<T> onWheelChangeListener;

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<T>() : dataList;
        // Keeps the position inside the new list. For an empty list, min(p, -1) is -1, and max(0,
        // -1) then gives 0.
        currentPosition = Math.max(0, Math.min(currentPosition, this.dataList.size() - 1));
        invalidate();
    }

    public void setCurrentPosition(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        boolean changed = position != currentPosition;
        currentPosition = position;
        offset = 0;
        invalidate();
        if (changed && onWheelChangeListener != null) {
            onWheelChangeListener.onWheelSelected(dataList.get(position), position);
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    private float rowHeight() {
        // One fifth of the height, never below 1, so the row division in onTouchEvent cannot
        // divide by zero.
        return Math.max(1, getHeight() / (float) VISIBLE_ROWS);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops the parent from taking the drag over as its own scroll.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // The cast truncates toward zero. With 40 px rows, offset 95 gives 2 and offset
                // -95 gives -2. A downward drag (positive offset) moves to earlier items.
                int rows = (int) (offset / rowHeight());
                if (rows != 0) {
                    // Clamped to the list ends. At an end the position stays the same, so
                    // setCurrentPosition zeroes offset without calling the listener.
                    int position = Math.max(0, Math.min(currentPosition - rows, dataList.size() - 1));
                    offset -= rows * rowHeight();
                    setCurrentPosition(position);
                }
                invalidate();
                return true;
            default:
                offset = 0;
                invalidate();
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float rowHeight = rowHeight();
        float centerY = getHeight() / 2f + offset;
        // With five visible rows, i runs from -3 to 3. The extra row on each side covers rows that
        // the offset shifts in from past the edges.
        for (int i = -VISIBLE_ROWS / 2 - 1; i <= VISIBLE_ROWS / 2 + 1; i++) {
            int position = currentPosition + i;
            if (position < 0 || position >= dataList.size()) {
                continue;
            }
            paint.setColor(i == 0 ? Color.parseColor("#333333") : Color.parseColor("#bbbbbb"));
            // Subtracting half of descent plus ascent centres the glyphs on the row's middle,
            // instead of putting the baseline there.
            float y = centerY + i * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(dataList.get(position)), getWidth() / 2f, y, paint);
        }
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T data, int position);
    }
}
