package com.dornemex.mobile.healthmanagement.widget.refreshLayout;

/**
 * Told when a RefreshLayout is pulled down to refresh, or up to load more.
 */
public abstract class RefreshListener {

    public abstract void onRefresh(RefreshLayout refreshLayout);

    /**
     * Only layouts that allow loading more call this; others need not override it.
     */
    public void onRefreshLoadMore(RefreshLayout refreshLayout) {
    }
}
