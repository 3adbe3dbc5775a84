package com.dornemex.mobile.healthmanagement.widget.xrecyclerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView with pull-to-refresh at the top and load-more at the bottom, both reported to a
 * LoadingListener. A pull down of more than PULL_DISTANCE pixels while the first row shows starts
 * a refresh; stopping on the last row loads more, once per new item count, until noMoreLoading()
 * and then again after the next refresh.
 */
public class XRecyclerView extends RecyclerView {

    private static final float PULL_DISTANCE = 150f;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isRefreshing;
    private boolean isLoadingData;
    private boolean isOnDraging;
    private boolean isNoMore;
    private int previousTotal;
    private float downY = -1;
    private LoadingListener mLoadingListener;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
        }
    }

    /**
     * No progress view is drawn, so the style has nothing to change.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    public boolean isOnDraging() {
        return isOnDraging;
    }

    /**
     * true starts a refresh, as a pull would; false only ends the refreshing state.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing && pullRefreshEnabled && mLoadingListener != null && !isRefreshing) {
            isRefreshing = true;
            mLoadingListener.onRefresh();
        } else if (!refreshing) {
            isRefreshing = false;
        }
    }

    public void refreshComplete() {
        isRefreshing = false;
        isNoMore = false;
        previousTotal = 0;
    }

    public void loadMoreComplete() {
        isLoadingData = false;
    }

    /**
     * The last page has come: no more loading until the next refresh.
     */
    public void noMoreLoading() {
        isLoadingData = false;
        isNoMore = true;
    }

    public void clearPreviousTotal() {
        previousTotal = 0;
    }

    /**
     * Positions count the refresh header as row 0, as the lists' callers count them.
     */
    @Override
    public void scrollToPosition(int position) {
        int last = getAdapter() == null ? 0 : getAdapter().getItemCount() - 1;
        super.scrollToPosition(Math.max(0, Math.min(position - 1, last)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (downY == -1) {
                    downY = e.getRawY();
                }
                isOnDraging = pullRefreshEnabled && e.getRawY() - downY > 0 && !canScrollVertically(-1);
                break;
            default:
                if (isOnDraging && e.getRawY() - downY > PULL_DISTANCE) {
                    isOnDraging = false;
                    setRefreshing(true);
                }
                isOnDraging = false;
                downY = -1;
                break;
        }
        return super.onTouchEvent(e);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || isNoMore || isRefreshing || getAdapter() == null) {
            return;
        }
        int itemCount = getAdapter().getItemCount();
        if (itemCount > 0 && lastVisiblePosition() >= itemCount - 1 && itemCount > previousTotal) {
            isLoadingData = true;
            previousTotal = itemCount;
            mLoadingListener.onLoadMore();
        }
    }

    private int lastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        return -1;
    }

    public interface LoadingListener {

        void onRefresh();

        void onLoadMore();
    }
}
