/*
 * Shows group messages as a paged list that GroupMessageListPresenter fills through the view
 * callbacks refreshListView, loadMoreView and showEmptyView. initViewsAndEvents must run first: it
 * registers for EventBus, builds the adapter over an empty list, creates the presenter and
 * requests page 1 of 10 items. Pull-to-refresh, a tap on the empty view and a
 * RefreshGroupMsgListEvent each reload from page 1, while load-more advances pageIndex and
 * appends. The send button leads through patient selection to the send screen, resend goes there
 * directly with the message's users, and tapping an item opens GroupMessageDetailActivity.
 */
package com.dornemex.mobile.healthmanagement.doctor.business.groupmessage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.dornemex.mobile.greendao.GroupMessageTable;
import com.dornemex.mobile.healthmanagement.base.activity.BaseBackToolBarActivity;
import com.dornemex.mobile.healthmanagement.doctor.R;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.adapter.GroupMessageListAdapter;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.presenter.GroupMessageListPresenter;
import com.dornemex.mobile.healthmanagement.doctor.business.groupmessage.view.IGroupMessageListView;
import com.dornemex.mobile.healthmanagement.eventbus.RefreshGroupMsgListEvent;
import com.dornemex.mobile.healthmanagement.utils.EventBusUtils;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.RefreshLayout;
import com.dornemex.mobile.healthmanagement.widget.refreshLayout.RefreshListener;
import com.mivovan.processor.compiler.PageNavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 群发消息列表界面
 */
public class GroupMessageListActivity extends BaseBackToolBarActivity implements IGroupMessageListView, View.OnClickListener, GroupMessageListAdapter.OnItemReSendClickListener, GroupMessageListAdapter.OnItemOnClickListener {

    private GroupMessageListPresenter listPresenter;
    private GroupMessageListAdapter adapter;
    private List<GroupMessageTable> data;

    @BindView(R.id.view_empty)
    View emptyView;
    @BindView(R.id.groupmessage_list_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.groupmsg_refresh)
    RefreshLayout mRefresh;

    /**
     * Also the cut-off in loadMoreView, where a page shorter than this counts as the last.
     */
    private int pageSize = 10;
    /**
     * Page numbers start at 1, and refreshData always requests page 1.
     */
    private int pageIndex = 1;

    private RefreshListener refreshListener = new RefreshListener() {
        @Override
        public void onRefresh(RefreshLayout refreshLayout) {
            pageIndex = 1;
            // Scrolls back to the top so the reloaded first page is in view.
            mRecyclerView.smoothScrollToPosition(0);
            refreshData();
        }

        @Override
        public void onRefreshLoadMore(RefreshLayout refreshLayout) {
            // The index is raised before the request, so three load-mores after a refresh ask for
            // pages 2, 3 and 4 in turn.
            pageIndex++;
            listPresenter.refreshMoreMsg(pageIndex, pageSize);
        }
    };

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_groupmessage_list;
    }

    @Override
    protected void initViewsAndEvents() {
        EventBusUtils.regiterEventBus(this);
        mRefresh.setRefreshListener(refreshListener);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that adapter changes never resize the view itself, so it can skip a
        // full relayout.
        mRecyclerView.setHasFixedSize(true);

        data = new ArrayList<>();
        adapter = new GroupMessageListAdapter(this, R.layout.item_group_msg_tmp, data);
        adapter.setOnItemReSendClickListener(this);
        adapter.setOnItemOnClickListener(this);
        mRecyclerView.setAdapter(adapter);
        
        // The presenter is created after the adapter, so the callbacks it triggers find the
        // adapter ready; refreshData then issues the first request.
        listPresenter = new GroupMessageListPresenter(this, this);
        refreshData();
    }

    @Override
    protected String getToolbarTitle() {
        return "群发消息";
    }


    /**
     * Resets paging and asks for the first pageSize items; the presenter delivers the result
     * through the view callbacks below.
     */
    private void refreshData() {
        pageIndex = 1;
        listPresenter.refreshData(pageIndex, pageSize);
    }


    @Override
    public void refreshListView(List<GroupMessageTable> list) {
        mRecyclerView.setVisibility(View.VISIBLE);
        mRefresh.setAllowLoadMore(true);
        mRefresh.completeRefresh();
        emptyView.setVisibility(View.GONE);

        adapter.clear();
        adapter.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadMoreView(List<GroupMessageTable> list) {
        mRefresh.completeLoadMore();
        // A null page or one shorter than pageSize ends paging: with pageSize 10, a page of 4 is
        // appended and load-more stays off until the next refresh.
        if (null != list) {
            adapter.addAll(list);
            adapter.notifyDataSetChanged();
            if (list.size() < pageSize) {
                mRefresh.setAllowLoadMore(false);
            }
        } else {
            mRefresh.setAllowLoadMore(false);
        }
    }

    @Override
    public void showEmptyView() {
        mRefresh.completeRefresh();
        mRecyclerView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
        // The empty view doubles as a retry button: onClick reloads page 1 when it is tapped.
        emptyView.setOnClickListener(this);
    }

    @OnClick(R.id.groupmessage_list_btn)
    void onClickSendGroupMessage() {
        // The selection callback receives the chosen patients and opens the send screen with them.
        PageNavigator.readyGoPatientSelectActivity(this, list -> {
            PageNavigator.readyGoGroupMessageSendActivity(this, list);
        });
    }

    @Override
    public void onClick(View v) {
        if (v == emptyView) {
            refreshData();
        }
    }


    @Override
    public void onItemReSendClick(GroupMessageTable msg) {
        // The message's user list is copied into a new ArrayList that goes to the send screen as
        // its recipients.
        PageNavigator.readyGoGroupMessageSendActivity(this, new ArrayList<>(msg.getUserList()));
    }

    @Override
    public void onItemClick(GroupMessageTable msg) {
        Bundle bundle = new Bundle();
        // The detail screen receives only the message id, under BUNDLE_KEY_GROUPMSGID.
        bundle.putString("BUNDLE_KEY_GROUPMSGID", msg.getGroupMsgId());
        readyGo(GroupMessageDetailActivity.class, bundle);
    }

    /**
     * Delivered on the main thread because refreshData leads to view updates; any poster of
     * RefreshGroupMsgListEvent makes this list reload from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshGroupMsgListEvent event) {
        refreshData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initViewsAndEvents so events stop reaching the destroyed
        // activity.
        EventBusUtils.unRegisterEventBus(this);
    }

}
