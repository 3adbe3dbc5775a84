/*
 * Takes a vertical drag only when its first child is at the edge the drag pulls away from: at the
 * top for a downward pull, or at the bottom for an upward pull when load more is allowed. While it
 * owns the drag, it moves the child by half the finger's travel. On release or cancel it puts the
 * child back, then starts a refresh or a load more if that half travel passed the trigger
 * distance. The isRefreshing and isLoadingMore flags stop a second run from starting until
 * completeRefresh or completeLoadMore clears them.
 */
package com.dornemex.mobile.healthmanagement.widget.refreshLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Holds one scrolling child. Pulling it down from its top by more than the trigger distance
 * refreshes; pulling it up from its bottom loads more, when allowed. The child follows the finger
 * at half speed and springs back on release. Each run ends with completeRefresh or
 * completeLoadMore.
 */
public class RefreshLayout extends FrameLayout {

    private final float triggerDistance;
    private RefreshListener refreshListener;
    private boolean allowLoadMore;
    private boolean isRefreshing;
    private boolean isLoadingMore;
    private float downY;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 60 dp in pixels. At density 2 this is 120 px, so the finger must travel more than 240
        // px.
        triggerDistance = 60 * getResources().getDisplayMetrics().density;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setAllowLoadMore(boolean allowLoadMore) {
        this.allowLoadMore = allowLoadMore;
    }

    public void autoRefresh() {
        // A drag release also comes through here, so while a refresh runs, further pulls and calls
        // do nothing.
        if (!isRefreshing && refreshListener != null) {
            isRefreshing = true;
            refreshListener.onRefresh(this);
        }
    }

    public void completeRefresh() {
        isRefreshing = false;
    }

    public void completeLoadMore() {
        isLoadingMore = false;
    }

    private View content() {
        return getChildAt(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && content() != null) {
            float dy = ev.getY() - downY;
            // canScrollVertically(-1) false means the child is at its top, and
            // canScrollVertically(1) false means it is at its bottom.
            return dy > 0 && !content().canScrollVertically(-1)
                    || dy < 0 && allowLoadMore && !content().canScrollVertically(1);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (content() == null) {
            return false;
        }
        float dy = event.getY() - downY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                content().setTranslationY(dy / 2);
                return true;
            default:
                // Any action other than down or move ends the drag, and the child springs back at
                // once.
                content().setTranslationY(0);
                if (refreshListener != null && dy / 2 > triggerDistance) {
                    autoRefresh();
                } else if (refreshListener != null && allowLoadMore && !isLoadingMore && -dy / 2 > triggerDistance) {
                    isLoadingMore = true;
                    refreshListener.onRefreshLoadMore(this);
                }
                return true;
        }
    }
}
