/*
 * Lists continuation applications under a hall preview and lets the doctor accept them.
 * initViewsAndEvents registers the activity on EventBus, builds the presenter and wires the hall's
 * accept action, the two tabs and the list's refresh and load-more to presenter loads. It then
 * loads the hall and page 1, and onDestroy unregisters. The presenter answers through the
 * IContinuationApplyView callbacks. The shared field type decides which list callbacks reach the
 * list, so a reply for a tab the doctor has since left is dropped.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.continuation;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.BindView;

import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.presenter.ContinuationApplyPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.view.IContinuationApplyView;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationApplyHallView;
import com.dornemex.mobile.healthmanagement.doctor.business.continuation.widget.ContinuationApplyListView;
import com.dornemex.mobile.healthmanagement.eventbus.OnContinuationAccectEvent;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationMinModel;
import com.dornemex.mobile.healthmanagement.model.dto.ContinuationModel;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.BadgeTabLayout;
import com.dornemex.mobile.healthmanagement.widget.EmptyView;
import com.dornemex.mobile.healthmanagement.widget.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Continuation applications from the message centre: the hall preview on top, then the orders
 * waiting ("待处理", with the wait count as badge) or dealt with ("已处理"), paged by 10.
 */
public class ContinuationApplyActivity extends BaseBackToolBarActivity implements IContinuationApplyView {
    @BindView(R.id.continuation_apply_hall)
    ContinuationApplyHallView hallView;
    @BindView(R.id.continuation_apply_tablayout)
    BadgeTabLayout tabLayout;
    @BindView(R.id.continuation_apply_list)
    ContinuationApplyListView listView;
    @BindView(R.id.continuation_apply_empty)
    EmptyView emptyView;
    private ContinuationApplyPresenter presenter;
    /**
     * Type of the list on screen. It starts on the waiting list, and each list callback compares
     * against it.
     */
    private int type = ContinuationApplyPresenter.TYPE_LIST_APPLY;

    @Override
    protected void getBundleExtras(Bundle extras) {
    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_continuation_apply;
    }

    @Override
    protected String getToolbarTitle() {
        return "续方申请";
    }

    @Override
    protected void initViewsAndEvents() {
        EventBusUtils.regiterEventBus(this);
        presenter = new ContinuationApplyPresenter(this, this);
        hallView.setOnAcceptListener(presenter::acceptContinuation);
        tabLayout.addTab(tabLayout.newTab().setText("待处理"));
        tabLayout.addTab(tabLayout.newTab().setText("已处理"));
        tabLayout.init();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab positions are the presenter's list types.
                type = tab.getPosition();
                // Switching tab restarts at page 1 of the new list. Reselecting the current tab
                // does nothing, so it does not reload.
                presenter.loadListData(type, 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        listView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh first ends any load-more still showing, then reloads both the
                // hall and page 1 of the current list.
                listView.loadMoreComplete();
                presenter.loadHallData();
                presenter.loadListData(type, 1);
            }

            @Override
            public void onLoadMore() {
                // Load-more ends any refresh still showing and asks for the page after the list's
                // current one; e.g. with page 2 shown it asks for 3.
                listView.refreshComplete();
                presenter.loadListData(type, listView.getPage() + 1);
            }
        });
        presenter.loadHallData();
        // Same pair of loads as a refresh, so the screen opens with the hall and the first page of
        // the waiting list.
        presenter.loadListData(type, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViewsAndEvents; without it the bus would keep
        // delivering accept events to this finished activity.
        EventBusUtils.unRegisterEventBus(this);
    }

    /**
     * An order accepted here or in the hall moves from the hall to the waiting list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContinuationAccept(OnContinuationAccectEvent event) {
        // Reloads from page 1 of whichever tab is shown, dropping any pages loaded by scrolling.
        presenter.loadHallData();
        presenter.loadListData(type, 1);
    }

    @Override
    public void refreshApplyData(List<ContinuationModel> list, int waitNum) {
        // The waiting count badge is updated on every waiting-list reply, even while the dealt tab
        // is shown. The rows are applied only if the waiting tab is still selected.
        tabLayout.setBadgeCount(ContinuationApplyPresenter.TYPE_LIST_APPLY, waitNum);
        if (type == ContinuationApplyPresenter.TYPE_LIST_APPLY) {
            listView.refreshList(list);
        }
    }

    @Override
    public void appendApplyData(List<ContinuationModel> list) {
        if (type == ContinuationApplyPresenter.TYPE_LIST_APPLY) {
            listView.appendList(list);
        }
    }

    @Override
    public void refreshDealData(List<ContinuationModel> list) {
        // Dealt rows are applied only while the dealt tab is selected; otherwise the reply is
        // ignored.
        if (type == ContinuationApplyPresenter.TYPE_LIST_DEAL) {
            listView.refreshList(list);
        }
    }

    @Override
    public void appendDealData(List<ContinuationModel> list) {
        if (type == ContinuationApplyPresenter.TYPE_LIST_DEAL) {
            listView.appendList(list);
        }
    }

    @Override
    public void refreshHallData(List<ContinuationMinModel> list) {
        hallView.refreshHallData(list);
    }

    @Override
    public void showEmptyView(String errorText, View.OnClickListener listener) {
        // Empty and error states share one EmptyView and differ only in which text setter is used.
        // Either state hides the list, and tapping the view runs the given listener.
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setEmptyText(errorText);
        emptyView.setOnClickListener(listener);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        // Hiding either state shows the list again, so hideEmptyView and hideErrorView have the
        // same effect.
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorView(String errorText, View.OnClickListener listener) {
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setErrorText(errorText);
        emptyView.setOnClickListener(listener);
        listView.setVisibility(View.GONE);
    }

    @Override
    public void hideErrorView() {
        emptyView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
