/*
 * Shows a paged list of continuation records with pull-to-refresh and load-more, backed by
 * ContinuationRecordPresenter. The activity starts the first page load, and the list's loading
 * listener then requests page 1 on refresh or the list's current page plus one on load more. The
 * presenter answers through the view interface: refreshList replaces the rows, appendList adds to
 * them, and the empty and error views swap visibility with the list.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.presenter.ContinuationRecordPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.view.IContinuationRecordView;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationApplyListView;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import java.util.List;

public class ContinuationRecordActivity extends BaseBackToolBarActivity implements IContinuationRecordView {
    @BindView(R.id.continuation_record_list)
    ContinuationApplyListView recordListView;
    @BindView(R.id.continuation_record_empty)
    EmptyView emptyView;
    private ContinuationRecordPresenter presenter;

    /**
     * No extras are read, because the page needs no launch parameters.
     */
    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_continuation_record;
    }

    @Override
    protected String getToolbarTitle() {
        return "续方记录";
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ContinuationRecordPresenter(this, this);
        // Pages are numbered from 1, so the first load asks for page 1.
        presenter.loadListData(1);
        recordListView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ending any pending load-more before refreshing keeps the two loading indicators
                // from running at the same time.
                recordListView.loadMoreComplete();
                presenter.loadListData(1);
            }

            @Override
            public void onLoadMore() {
                recordListView.refreshComplete();
                // The next page is one past the page the list reports; for example, once the first
                // page is shown this requests page 2.
                presenter.loadListData(recordListView.getPage() + 1);
            }
        });
    }

    @Override
    public void refreshList(List<ContinuationModel> list) {
        recordListView.refreshList(list);
        recordListView.refreshComplete();
    }

    @Override
    public void appendList(List<ContinuationModel> list) {
        recordListView.appendList(list);
        recordListView.loadMoreComplete();
    }

    @Override
    public void showEmptyView(String errorText, View.OnClickListener listener) {
        // The empty and error states share one EmptyView and differ only in which text setter they
        // call. In both cases the given listener handles taps on that view.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyText(errorText);
        emptyView.setOnClickListener(listener);
        recordListView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        recordListView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView(String errorText, View.OnClickListener listener) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorText(errorText);
        emptyView.setOnClickListener(listener);
        recordListView.setVisibility(View.GONE);
    }

    @Override
    public void hideErrorView() {
        emptyView.setVisibility(View.GONE);
        recordListView.setVisibility(View.VISIBLE);
    }
}
