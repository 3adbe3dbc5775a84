/*
 * Stand-in for HorizontalRefreshLayout (xiao.free.horizontalrefreshlayout), which no registry here
 * serves. A small working replacement: a FrameLayout whose content can be pulled past its left or
 * right edge (direction 0 or 1) to reveal the header; released past the header's width it reports
 * the refresh to the callback and stays open until onRefreshComplete().
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class HorizontalRefreshLayout extends FrameLayout {

    private static final int RIGHT = 1;

    private final int touchSlop;
    private RefreshCallBack callback;
    private RefreshHeader header;
    private View headerView;
    private int direction;
    private float downX;
    private float downY;
    private float distance;
    private boolean dragging;
    private boolean ready;

    public HorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshCallback(RefreshCallBack callback) {
        this.callback = callback;
    }

    public void setRefreshHeader(RefreshHeader header, int direction) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        this.direction = direction;
        headerView = header.getView(this);
        LayoutParams params = new LayoutParams(headerView.getLayoutParams() != null
                ? headerView.getLayoutParams().width : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = direction == RIGHT ? Gravity.END : Gravity.START;
        addView(headerView, params);
        moveTo(0);
    }

    public void onRefreshComplete() {
        moveTo(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != headerView) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(distance);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return track(event);
    }

    /** Follows a gesture until it becomes a pull towards the header at the content's edge. */
    private boolean track(MotionEvent event) {
        View content = content();
        if (header == null || content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                boolean towardsHeader = direction == RIGHT ? dx < -touchSlop : dx > touchSlop;
                boolean atEdge = !content.canScrollHorizontally(direction == RIGHT ? 1 : -1);
                if (!dragging && towardsHeader && atEdge && Math.abs(dx) > Math.abs(event.getY() - downY)) {
                    dragging = true;
                    downX = event.getX();
                    ready = false;
                    header.onStart(direction, headerView);
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            // Also follows gestures that no child took.
            track(event);
            return header != null;
        }
        int width = Math.max(1, headerView.getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half of the finger's travel, never past the content's own edge.
                float pull = (event.getX() - downX) / 2;
                distance = direction == RIGHT ? Math.min(0, pull) : Math.max(0, pull);
                moveTo(distance);
                header.onDragging(distance, Math.min(1f, Math.abs(distance) / width), headerView);
                if (!ready && Math.abs(distance) >= width) {
                    ready = true;
                    header.onReadyToRelease(headerView);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (Math.abs(distance) >= width && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    moveTo(direction == RIGHT ? -width : width);
                    header.onRefreshing(headerView);
                    if (callback != null) {
                        if (direction == RIGHT) {
                            callback.onRightRefreshing();
                        } else {
                            callback.onLeftRefreshing();
                        }
                    }
                } else {
                    moveTo(0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Shifts the content by the pull and slides the header in behind it. */
    private void moveTo(float offset) {
        distance = offset;
        View content = content();
        if (content != null) {
            content.setTranslationX(offset);
        }
        if (headerView != null) {
            float hidden = direction == RIGHT ? headerView.getWidth() : -headerView.getWidth();
            headerView.setTranslationX(hidden + offset);
        }
    }
}
